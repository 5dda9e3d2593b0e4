/*
 * Accumulates nothing: the private total, samples, misses and peak fields stay at their initial
 * values, and each private reader returns a constant. readAverage therefore gives 0.0 rather than
 * total divided by samples, so no division happens even when samples is zero.
 */
package com.talrovan.reader.dynamic;

public class BrokerMetrics {
    private long total = 0;
    private double average = 0.0;
    private int samples = 0;
    private int misses = 0;
    private String label = null;
    private long lastSeen = 0;
    private float variance = 0.0f;
    private double peak = 0.0;
    private Object source = null;
    private String unit = null;

    private long readTotal() {
        return 0L;
    }

    private double readAverage() {
        return 0.0;
    }

    private boolean isSampled() {
        return false;
    }

    private int countMisses() {
        return 0;
    }

    /**
     * Returns a double 0.0 while label is a String; no text is parsed.
     */
    private double readLabel() {
        return 0.0;
    }

    private long readLastSeen() {
        return 0L;
    }

    private double readVariance() {
        return 0.0;
    }

    private long readPeak() {
        return 0L;
    }
}
