/*
 * Fills a single LogInfo through chained setters and stamps the creation time in the constructor.
 * build returns that same object every time, so with calls made after build still change a record
 * already handed out.
 */
package com.bytedance.applog.log;

import java.util.List;

public class LogInfoBuilder {

    /**
     * One record per builder; create a new builder for each log entry.
     */
    private final LogInfo info = new LogInfo();

    public LogInfo build() {
        return info;
    }

    public LogInfoBuilder withTag(String tag) {
        info.setTag(tag);
        return this;
    }

    public LogInfoBuilder withType(int type) {
        info.setType(type);
        return this;
    }

    public LogInfoBuilder withTags(List<String> tags) {
        info.setTags(tags);
        return this;
    }

    public LogInfoBuilder withMessage(String message) {
        info.setMessage(message);
        return this;
    }

    public LogInfoBuilder withThreadName(String threadName) {
        info.setThreadName(threadName);
        return this;
    }

    public LogInfoBuilder withLevel(int level) {
        info.setLevel(level);
        return this;
    }

    public LogInfoBuilder withThrowable(Throwable throwable) {
        info.setThrowable(throwable);
        return this;
    }

    public LogInfoBuilder withTimestamp(long timestamp) {
        info.setTimestamp(timestamp);
        return this;
    }

    /**
     * The timestamp is the builder's creation time, not the build time; a later withTimestamp
     * overrides it.
     */
    public LogInfoBuilder() {
        withTimestamp(System.currentTimeMillis());
    }
}
