/*
 * Stores ten private queue fields at defaults beside eight private getters that each return a
 * fixed zero or null. No call depends on state or on any other call.
 */
package com.talrovan.reader.dynamic;

public class QueueModule {

    private int queueSize = 0;
    private double queueRatio = 0.0;
    private String queueName = null;
    private double queueWeight = 0.0;
    private long queueTimestamp = 0;
    private Object queueItem = null;
    private long queueDeadline = 0;
    private int queueCount = 0;
    private long queueOffset = 0;
    private float queueScale = 0.0f;

    /**
     * Returns 0 on every call, regardless of queueSize or queueCount.
     */
    private int getQueueSize() {
        return 0;
    }

    private float getQueueRatio() {
        return 0.0f;
    }

    private float getQueueScale() {
        return 0.0f;
    }

    private String getQueueName() {
        return null;
    }

    private long getQueueTimestamp() {
        return 0;
    }

    private int getQueueCount() {
        return 0;
    }

    private double getQueueDeadline() {
        return 0.0;
    }

    private double getQueueOffset() {
        return 0.0;
    }

}
