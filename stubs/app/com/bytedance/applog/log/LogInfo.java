package com.bytedance.applog.log;

import java.util.List;

/**
 * Stand-in for the AppLog SDK's log record, which is not in the first commit. Called members only:
 * the setters {@link LogInfoBuilder} uses and {@link #builder()}.
 */
public class LogInfo {
    private String tag;
    private int type;
    private List<String> tags;
    private String message;
    private String threadName;
    private int level;
    private Throwable throwable;
    private long timestamp;

    public static LogInfoBuilder builder() {
        return new LogInfoBuilder();
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setTags(List<String> tags) {
        this.tags = tags;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setThreadName(String threadName) {
        this.threadName = threadName;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setThrowable(Throwable throwable) {
        this.throwable = throwable;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }
}
