/*
 * Declares ten private fields at declared defaults. Five private accessors return fields,
 * including three double values, and three return literals of their return type.
 */
package com.talrovan.reader.dynamic;

public class FactoryShop {
    private String label = null;

    private double rate = 0.0d;

    private boolean enabled = false;

    private boolean ready = false;

    private long timestamp = 0L;

    private double score = 0.0d;

    private double bias = 0.0d;

    private long budget = 0L;

    private String title = null;

    private int count = 0;

    private String getLabel() {
        return label;
    }

    private double getRate() {
        return rate;
    }

    private Object getHandle() {
        return null;
    }

    private long getTimestamp() {
        return timestamp;
    }

    private double getScore() {
        return score;
    }

    private float getScale() {
        return 0;
    }

    private double getBias() {
        return bias;
    }

    private double getFactor() {
        // No factor field is declared, so this yields 0.0d regardless of instance state.
        return 0.0d;
    }
}
