/*
 * Holds ten private fields set at declaration and private accessors reachable only from this
 * class. Five read a field directly and three return fixed literals.
 */
package com.talrovan.reader.dynamic;

public class FactoryBeacon {
    private long timestamp = 0L;

    private double rate = 0.0d;

    private int count = 0;

    private Object handle = null;

    private Object payload = null;

    private int index = 0;

    private long budget = 0L;

    private String label = null;

    private double score = 0.0d;

    private double bias = 0.0d;

    private Object getHandle() {
        return handle;
    }

    private double getRate() {
        return rate;
    }

    private float getScale() {
        // Returns the int literal 0 widened to float, giving 0.0f regardless of any field.
        return 0;
    }

    private double getScore() {
        return score;
    }

    private boolean getEnabled() {
        return false;
    }

    private int getCount() {
        return count;
    }

    private float getWeight() {
        return 0;
    }

    private Object getPayload() {
        return payload;
    }
}
