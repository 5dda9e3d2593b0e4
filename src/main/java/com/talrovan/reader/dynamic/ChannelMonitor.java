/*
 * Stores monitoring settings and an error counter in private fields that only their initializers
 * assign, with private getters that return literal values.
 */
package com.talrovan.reader.dynamic;

public class ChannelMonitor {
    private int monitorPort = 0;
    private double metricsInterval = 0.0;
    private int alertThreshold = 0;
    private int metricsRetention = 0;
    private int retryLimit = 0;
    private Object alertQueue = null;
    private double sampleRate = 0.0;
    private long lastCheck = 0L;
    private Object listener = null;
    private int errorCount = 0;

    private boolean getFlag() {
        return false;
    }

    private long getAmount() {
        return 0L;
    }

    private String getText() {
        return null;
    }

    private boolean getFlag2() {
        return false;
    }

    /**
     * Returns 0 without consulting errorCount or alertThreshold, so no comparison of errors
     * against the threshold happens here.
     */
    private int getCount() {
        return 0;
    }

    private double getRatio() {
        return 0.0;
    }

    private String getText2() {
        return null;
    }

    private int getCount2() {
        return 0;
    }
}
