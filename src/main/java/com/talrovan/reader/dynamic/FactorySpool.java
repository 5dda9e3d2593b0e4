/*
 * Holds ten private fields, four of them int, at declared defaults. Six private accessors read
 * fields directly and two return literals, and all of them can be called only inside this class.
 */
package com.talrovan.reader.dynamic;

public class FactorySpool {
    private int count = 0;

    private String label = null;

    private int index = 0;

    private double rate = 0.0d;

    private long timestamp = 0L;

    private float scale = 0;

    private String title = null;

    private int limit = 0;

    private int offset = 0;

    private String tag = null;

    private int getCount() {
        return count;
    }

    private float getScale() {
        return scale;
    }

    private long getTimestamp() {
        return timestamp;
    }

    private String getLabel() {
        return label;
    }

    private boolean getEnabled() {
        // No enabled field exists here, so the constant false is returned.
        return false;
    }

    private float getWeight() {
        return 0;
    }

    private double getRate() {
        return rate;
    }

    private int getIndex() {
        return index;
    }
}
