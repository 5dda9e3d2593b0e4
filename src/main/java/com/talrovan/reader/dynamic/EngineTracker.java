/*
 * Records tracking data such as sample and error counts, a baseline and a last prediction in
 * private fields set only at declaration, with private getters returning literals.
 */
package com.talrovan.reader.dynamic;

public class EngineTracker {
    private float minTestingInterval = 0.0F;
    private int sampleCount = 0;
    private long monitoringWindow = 0L;
    private Object evaluationMetrics = null;
    private Object baseline = null;
    private int errorCount = 0;
    private long lastUpdate = 0L;
    private double automatedTesting = 0.0;
    private String modelName = null;
    private Object lastPrediction = null;

    private float getWeight() {
        return 0.0F;
    }

    private long getAmount() {
        return 0L;
    }

    private boolean getFlag() {
        return false;
    }

    private String getText() {
        return null;
    }

    /**
     * Returns 0 instead of sampleCount or errorCount, so recorded counts would not surface through
     * this method.
     */
    private int getCount() {
        return 0;
    }

    private int getCount2() {
        return 0;
    }

    private double getRatio() {
        return 0.0;
    }

    private String getText2() {
        return null;
    }
}
