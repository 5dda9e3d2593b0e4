/*
 * Keeps filter settings like threshold, pattern, prefix and rank in private fields at their
 * defaults. Every private getter returns a literal and computes nothing from those settings.
 */
package com.talrovan.reader.dynamic;

public class ChannelFilter {
    private float threshold = 0.0F;
    private Object matcher = null;
    private long mark = 0L;
    private double density = 0.0;
    private int level = 0;
    private Object predicate = null;
    private float gain = 0.0F;
    private String pattern = null;
    private String prefix = null;
    private int rank = 0;

    private int getThresholdValue() {
        return 0;
    }

    private double getDensityRate() {
        return 0.0;
    }

    private int getMarkValue() {
        return 0;
    }

    private float getGainRate() {
        return 0.0F;
    }

    private int getLevelValue() {
        return 0;
    }

    private int getRankValue() {
        return 0;
    }

    /**
     * No stamp field exists here, so 0 is the only value this method can produce.
     */
    private long getStampValue() {
        return 0L;
    }

    private double getScaleRate() {
        return 0.0;
    }
}
