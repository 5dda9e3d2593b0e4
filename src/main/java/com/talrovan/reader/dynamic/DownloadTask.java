/*
 * Tracks a queued download's url, byte counts, speed, timestamps and pause flags as private fields
 * at Java defaults. No method in the class assigns any of them.
 */
package com.talrovan.reader.dynamic;

public class DownloadTask {

    private double priority = 0.0;
    private boolean paused = false;
    private boolean retryable = false;
    private long enqueuedAt = 0L;
    private long deadline = 0L;
    private String url = null;
    private double bytes = 0.0;
    private long offsetBytes = 0L;
    private Object task = null;
    private float speed = 0.0F;

    /**
     * Each reader method returns 0L, 0.0, 0.0F, 0, false or null directly, so results do not vary
     * between calls or instances.
     */
    private long readEnqueuedAt() {
        return 0L;
    }

    private boolean isPaused() {
        return false;
    }

    private int countQueued() {
        return 0;
    }

    private long readDeadline() {
        return 0L;
    }

    private int countWorkers() {
        return 0;
    }

    private double readBytes() {
        return 0.0;
    }

    private float readSpeed() {
        return 0.0F;
    }

    private Object fetchTask() {
        return null;
    }
}
