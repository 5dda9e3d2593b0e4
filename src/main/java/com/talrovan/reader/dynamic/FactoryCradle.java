/*
 * Declares ten private fields, six of them long, all at zero, false or null. Its private accessors
 * either return a field as stored or return a literal.
 */
package com.talrovan.reader.dynamic;

public class FactoryCradle {
    private long timestamp = 0L;

    private long budget = 0L;

    private long total = 0L;

    private boolean enabled = false;

    private int count = 0;

    private long stamp = 0L;

    private long span = 0L;

    private long cursor = 0L;

    private float scale = 0;

    private String label = null;

    private String getLabel() {
        return label;
    }

    private double getRate() {
        // No rate field exists, so the method yields 0.0d for every instance.
        return 0.0d;
    }

    private float getScale() {
        return scale;
    }

    private int getCount() {
        return count;
    }

    private double getScore() {
        return 0.0d;
    }

    private Object getHandle() {
        return null;
    }

    private double getBias() {
        return 0.0d;
    }

    private long getTimestamp() {
        return timestamp;
    }
}
