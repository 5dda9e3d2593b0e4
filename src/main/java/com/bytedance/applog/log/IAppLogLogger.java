/*
 * Logging contract with many overloads. Each combines an optional int level, an optional tag list,
 * an optional Throwable, and a message or format string followed by arguments. Processors never
 * see these calls directly; an implementation such as GlobalLoggerImpl reduces every call to a
 * LogInfo record. Implementations may reject calls, as GlobalLoggerImpl does for setAppId.
 */
package com.bytedance.applog.log;

import java.util.List;

public interface IAppLogLogger {
    void logVerbose(String format, Object... args);

    void logNotice(String format, Object... args);

    void logDebugMessage(String format, Object... args);

    void logThrowable(String format, Throwable throwable, Object... args);

    void logErrorThrowable(String format, Throwable throwable, Object... args);

    void logTagsDebug(List<String> tags, String format, Object... args);

    void logTagsInfo(List<String> tags, String format, Object... args);

    void logTagList(List<String> tags, String format, Object... args);

    void logTagsMessage(List<String> tags, String format, Object... args);

    /**
     * In the level-first overloads the level is a plain int, and this interface sets no range for
     * it.
     */
    void logLevelMessage(int level, String message, Object... argv);

    void logLevel(int level, String message, Object... argv);

    void logTagsLevel(int level, List<String> tags, String message, Object... args);

    void logTaggedAt(int level, List<String> tags, String message, Object... args);

    void logLevelThrowable(int level, String message, Throwable throwable, Object... args);

    void logTagged(List<String> tags, String message, Object... args);

    void logTagsAtLevel(int level, List<String> tags, String message, Object... args);

    /**
     * set project identity
     */
    void setAppId(String appId);

    void logLevelPlain(int level, String message, Object... argv);

    void logPlain(String message, Object... argv);

    void logPriorityMessage(int level, String message, Object... argv);

    void logPriorityTags(int level, List<String> tags, String message, Object... args);

    void logTagsError(List<String> tags, String message, Throwable throwable, Object... args);

    void logTagsThrowable(int level, List<String> tags, String message, Throwable throwable, Object... args);

    void logTagsPriority(int level, List<String> tags, String message, Object... args);

    /**
     * GlobalLoggerImpl calls this with no arguments to report a rejected setAppId.
     */
    void logWarn(String message, Object... argv);

    void logLevelAlt(int level, String message, Object... argv);

}
