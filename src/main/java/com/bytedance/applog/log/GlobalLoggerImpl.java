/*
 * Global logger that refuses an app id and turns each log call into one LogInfo record shared by
 * all processors. The anonymous ones get it first, then the named ones.
 */
package com.bytedance.applog.log;

import java.util.Iterator;
import java.util.List;

public final class GlobalLoggerImpl extends LoggerImpl {
    @Override
    public void setAppId(String appId) {
        // warn
        logWarn("You should not set appId on global logger instance");
    }

    @Override
    protected void dispatchLog(int level, int type, List<String> tags, Throwable throwable, String message, Object... argv) {
        // Skips formatting and record building entirely when neither anonymous nor named
        // processors exist.
        if (LogProcessorHolder.isEmpty()) {
            return;
        }

        final LogInfo logInfo = LogInfo.builder()
                .withLevel(level)
                .withType(type)
                .withThreadName(Thread.currentThread().getName())
                .withThrowable(throwable)
                .withTags(copyTags(tags))
                .withMessage(formatMessage(message, argv))
                .build();

        // This returns early when no anonymous processors exist, so the named processors below
        // still receive the record.
        LogProcessorHolder.dispatch(logInfo);

        Iterator<ILogProcessor> iterator = LogProcessorHolder.iterateNamedProcessors();
        while(iterator.hasNext()) {
            iterator.next().process(logInfo);
        }
    }
}
