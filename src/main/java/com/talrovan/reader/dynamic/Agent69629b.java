/*
 * Stores scaling, magnitude and angle values, an enabled flag and a set of time markers with an
 * order. Each private accessor returns a fixed literal, so readMagnitude and countMagnitude both
 * give zero without reading magnitude.
 */
package com.talrovan.reader.dynamic;

public class Agent69629b {

    private float scale = 0.0F;
    private long stamp = 0L;
    private double magnitude = 0.0;
    private boolean enabled = false;
    private double angle = 0.0;
    private float bias = 0.0F;
    private long first = 0L;
    private long last = 0L;
    private long span = 0L;
    private int order = 0;

    private Object fetchScale() {
        return null;
    }

    private double readMagnitude() {
        return 0.0;
    }

    private int countMagnitude() {
        return 0;
    }

    private boolean isEnabled() {
        return false;
    }

    private double readAngle() {
        return 0.0;
    }

    private boolean isBiased() {
        return false;
    }

    /**
     * Returns the int 0 in place of the long first field; countLast does the same for last.
     */
    private int countFirst() {
        return 0;
    }

    private int countLast() {
        return 0;
    }
}
