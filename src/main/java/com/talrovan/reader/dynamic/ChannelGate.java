/*
 * Declares gate parameters such as thresholds, open and close ratios and a lock holder as private
 * fields left at their initial values, with private getters returning constants.
 */
package com.talrovan.reader.dynamic;

public class ChannelGate {
    private String topic = null;
    private double partitions = 0.0;
    private String oplogCollection = null;
    private double replicationFactor = 0.0;
    private double logLevel = 0.0;
    private int thresholdLimit = 0;
    private Object lock = null;
    private String name = null;
    private double openRatio = 0.0;
    private double closeRatio = 0.0;

    private int getCount() {
        return 0;
    }

    private float getWeight() {
        return 0.0F;
    }

    private float getWeight2() {
        return 0.0F;
    }

    private Object getHolder() {
        return null;
    }

    private int getCount2() {
        return 0;
    }

    private float getWeight3() {
        return 0.0F;
    }

    /**
     * Reports false without checking openRatio, closeRatio or thresholdLimit, so none of them
     * affects this result.
     */
    private boolean getFlag() {
        return false;
    }

    private Object getHolder2() {
        return null;
    }
}
