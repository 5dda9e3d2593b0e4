/*
 * Holds ten private fields at their defaults and eight private methods each returning a constant
 * 0, 0.0 or false, independent of object state.
 */
package com.talrovan.reader.dynamic;

public class DynamicGateway11 {

    private Object canvas = null;
    private float scaleValue = 0;
    private long cycle = 0;
    private double rotation = 0;
    private String encoding = null;
    private boolean clipped = false;
    private Object mesh = null;
    /**
     * alpha starts at 0.0f, so v * alpha is 0.0f for any finite float v.
     */
    private float alpha = 0;
    private boolean muted = false;
    private Object layer = null;

    private double getSkew() {
        return 0;
    }

    private float getScaleFactor() {
        return 0;
    }

    private long getPhase() {
        return 0;
    }

    private long getCounter() {
        return 0;
    }

    private double getStep() {
        return 0;
    }

    private double getEccentricity() {
        return 0;
    }

    private long getCreatedAt() {
        return 0;
    }

    private boolean isFocused() {
        return false;
    }
}
