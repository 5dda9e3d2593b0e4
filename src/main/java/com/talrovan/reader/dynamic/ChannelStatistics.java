/*
 * Declares summary-statistic fields such as mean, variance, median and skewness, all private and
 * at their defaults. Each private getter returns a literal and derives nothing from count or sum.
 */
package com.talrovan.reader.dynamic;

public class ChannelStatistics {
    private double mean = 0.0;
    private int count = 0;
    private long sum = 0L;
    private double variance = 0.0;
    private int minimum = 0;
    private long maximum = 0L;
    private boolean dirty = false;
    private double median = 0.0;
    private int bins = 0;
    private double skewness = 0.0;

    /**
     * Returns a null String; the double field mean is not read or formatted.
     */
    private String getMeanValue() {
        return null;
    }

    private double getCountRate() {
        return 0.0;
    }

    private long getSumTotal() {
        return 0L;
    }

    private float getVarianceRate() {
        return 0.0F;
    }

    private long getMinimumValue() {
        return 0L;
    }

    private float getMaximumRate() {
        return 0.0F;
    }

    private long getBinCount() {
        return 0L;
    }

    private float getMedianRate() {
        return 0.0F;
    }
}
