/*
 * Declares ten private fields at their defaults. Five private accessors return fields, and three
 * return literals for names the class does not declare as fields.
 */
package com.talrovan.reader.dynamic;

public class FactoryLine {
    private boolean enabled = false;

    private String label = null;

    private boolean ready = false;

    private long timestamp = 0L;

    private double rate = 0.0d;

    private long budget = 0L;

    private int count = 0;

    private float scale = 0;

    private long total = 0L;

    private long stamp = 0L;

    private double getRate() {
        return rate;
    }

    private Object getHandle() {
        return null;
    }

    private long getTimestamp() {
        return timestamp;
    }

    private int getCount() {
        return count;
    }

    private int getIndex() {
        // No index field is present, so this always evaluates to 0.
        return 0;
    }

    private Object getPayload() {
        return null;
    }

    private String getLabel() {
        return label;
    }

    private float getScale() {
        return scale;
    }
}
