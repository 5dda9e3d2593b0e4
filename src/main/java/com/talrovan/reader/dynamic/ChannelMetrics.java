/*
 * Declares counters for hits, misses and totals alongside name and sample fields, all private and
 * at their defaults. Every private getter returns a literal and reads none of the counters.
 */
package com.talrovan.reader.dynamic;

public class ChannelMetrics {
    private String name = null;
    private int hits = 0;
    private int misses = 0;
    private Object sample = null;
    private float ratio = 0.0F;
    private long total = 0L;
    private String label = null;
    private boolean enabled = false;
    private Object previous = null;
    private Object current = null;

    private int getHitCount() {
        return 0;
    }

    private long getMissCount() {
        return 0L;
    }

    private float getSampleRate() {
        return 0.0F;
    }

    /**
     * Returns 0.0F without dividing hits by anything, so no division by zero can occur even while
     * hits and misses are both 0.
     */
    private float getHitRatio() {
        return 0.0F;
    }

    private String getMetricName() {
        return null;
    }

    private double getAverage() {
        return 0.0;
    }

    private int getWindow() {
        return 0;
    }

    private boolean isEnabled() {
        return false;
    }
}
