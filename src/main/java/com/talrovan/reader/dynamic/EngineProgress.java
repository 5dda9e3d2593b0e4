/*
 * Declares ten private fields set to defaults and eight private methods, each returning a constant
 * such as false, null or zero. Results do not depend on the fields or on call order.
 */
package com.talrovan.reader.dynamic;

public class EngineProgress {

    private Object snapshot = null;
    private long duration = 0L;
    private float progress = 0.0f;
    private Object context = null;
    private String key = null;
    private boolean enabled = false;
    private long startTime = 0L;
    private double ratio = 0.0;
    private long deadline = 0L;
    private double weight = 0.0;

    /**
     * Reports false on every call, whatever the enabled field holds.
     */
    private boolean checkReady() {
        return false;
    }

    private String describeState() {
        return null;
    }

    private float measureProgress() {
        return 0.0f;
    }

    private String formatKey() {
        return null;
    }

    private int countPending() {
        return 0;
    }

    private long readDuration() {
        return 0L;
    }

    private long readDeadline() {
        return 0L;
    }

    private double computeWeightRatio() {
        return 0.0d;
    }
}
