/*
 * Holds ten private fields at their defaults and eight private methods that each return a
 * constant. None reads backoff, attempts or progressPercent, so results never change.
 */
package com.talrovan.reader.dynamic;

public class FactoryTask {

    private int taskId = 0;
    private String taskName = null;
    private double backoff = 0.0;
    private int attempts = 0;
    private String taskState = null;
    private Object owner = null;
    private boolean finished = false;
    private int batchId = 0;
    private float progressPercent = 0f;
    private int queueSlot = 0;

    private int countTasks() {
        return 0;
    }

    private long readEnqueuedAt() {
        return 0L;
    }

    /**
     * Returns 0.0 on every call; the backoff field and the attempts count take no part.
     */
    private double computeBackoff() {
        return 0.0d;
    }

    private long readDeadline() {
        return 0L;
    }

    private double computeJitter() {
        return 0.0d;
    }

    private long readStartedAt() {
        return 0L;
    }

    private float computeProgress() {
        return 0f;
    }

    private Object resolveQueue() {
        return null;
    }
}
