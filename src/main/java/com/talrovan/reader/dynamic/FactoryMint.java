/*
 * Declares ten private fields set at declaration and private accessors callable only from this
 * class. Five return stored fields and three return literals.
 */
package com.talrovan.reader.dynamic;

public class FactoryMint {
    private long timestamp = 0L;

    private float scale = 0;

    private int count = 0;

    private double rate = 0.0d;

    private long budget = 0L;

    private Object handle = null;

    private double score = 0.0d;

    private boolean enabled = false;

    private double bias = 0.0d;

    private String label = null;

    private String getLabel() {
        return label;
    }

    private long getTimestamp() {
        return timestamp;
    }

    private Object getHandle() {
        return handle;
    }

    private long getBudget() {
        return budget;
    }

    private long getTotal() {
        // No total field is declared here, so the result is the constant 0L for every instance.
        return 0L;
    }

    private double getRate() {
        return rate;
    }

    private String getTitle() {
        return null;
    }

    private Object getPayload() {
        return null;
    }
}
