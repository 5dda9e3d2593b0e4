/*
 * Declares ten private fields at default values and eight private accessors. Every accessor
 * returns a literal instead of reading a field, so no result depends on instance state.
 */
package com.talrovan.reader.dynamic;

public class EngineTurbine {
    private double rate = 0.0d;

    private long timestamp = 0L;

    private long budget = 0L;

    private Object handle = null;

    private float scale = 0;

    private int count = 0;

    private double score = 0.0d;

    private long total = 0L;

    private boolean enabled = false;

    private double bias = 0.0d;

    private int getCount() {
        return 0;
    }

    private String getLabel() {
        return null;
    }

    private double getRate() {
        // Yields the literal 0.0d and does not read the rate field, though both hold zero.
        return 0.0d;
    }

    private String getTitle() {
        return null;
    }

    private int getIndex() {
        return 0;
    }

    private boolean getEnabled() {
        return false;
    }

    private double getScore() {
        return 0.0d;
    }

    private float getScale() {
        return 0;
    }
}
