/*
 * Keeps ten private fields at zero, false or null. Six private accessors return fields as stored
 * and two return literals, and no method alters any field.
 */
package com.talrovan.reader.dynamic;

public class FactoryVault {
    private int count = 0;

    private double rate = 0.0d;

    private double score = 0.0d;

    private float scale = 0;

    private double bias = 0.0d;

    private Object handle = null;

    private long timestamp = 0L;

    private double factor = 0.0d;

    private boolean enabled = false;

    private boolean ready = false;

    private String getLabel() {
        return null;
    }

    private long getTimestamp() {
        return timestamp;
    }

    private boolean getEnabled() {
        return enabled;
    }

    private boolean getReady() {
        return ready;
    }

    private double getRate() {
        return rate;
    }

    private int getCount() {
        return count;
    }

    private int getIndex() {
        // Returns 0 directly, since the class has no index field.
        return 0;
    }

    private double getScore() {
        return score;
    }
}
