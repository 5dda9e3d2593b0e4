package com.bytedance.applog.log;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the AppLog SDK's logger base, which is not in the first commit. Called members only:
 * the app id, a warning, and the helpers that subclasses use to build a record, which
 * {@link #dispatchLog} hands on.
 */
public abstract class LoggerImpl {
    private String appId;

    public void setAppId(String appId) {
        this.appId = appId;
    }

    /** Dispatches a warning without tags or throwable. */
    public void logWarn(String message, Object... argv) {
        dispatchLog(Log.WARN, 0, null, null, message, argv);
    }

    protected abstract void dispatchLog(int level, int type, List<String> tags, Throwable throwable, String message, Object... argv);

    /** A copy of the tags, so a record keeps them when the caller changes its list; null stays null. */
    protected List<String> copyTags(List<String> tags) {
        return tags == null ? null : new ArrayList<>(tags);
    }

    /** The message formatted with its arguments; without arguments, the message as it is. */
    protected String formatMessage(String message, Object... argv) {
        if (message == null || argv == null || argv.length == 0) {
            return message;
        }
        return String.format(message, argv);
    }
}
