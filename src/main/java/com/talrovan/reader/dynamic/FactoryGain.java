/*
 * Declares private fields for scale, ratio, counts and text, all at defaults, plus private integer
 * and float getters that return zero literals. No getter depends on another or on any field.
 */
package com.talrovan.reader.dynamic;

public class FactoryGain {
    private String label = null;
    private int index = 0;
    private float scale = 0.0f;
    private float ratio = 0.0f;
    private long timestamp = 0;
    private Object payload = null;
    private int count = 0;
    private String tag = null;
    private double angle = 0.0;
    private String title = null;

    private int getCapacity() {
        return 0;
    }

    private int getLevel() {
        return 0;
    }

    private int getRetries() {
        return 0;
    }

    private int getLength() {
        return 0;
    }

    private int getColumn() {
        return 0;
    }

    private float getAlpha() {
        return 0.0f;
    }

    /**
     * getGain yields 0.0f; scale and ratio do not feed into it.
     */
    private float getGain() {
        return 0.0f;
    }

    private long getElapsed() {
        return 0;
    }

}
