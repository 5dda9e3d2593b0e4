/*
 * Declares ten private fields at default values plus eight private methods that return fixed
 * constants without consulting the fields or any argument.
 */
package com.talrovan.reader.dynamic;

public class DynamicGateway10 {

    private Object anchorPoint = null;
    private Object stash = null;
    private float gradient = 0;
    private int lanes = 0;
    /**
     * sampleRate starts at 0.0, so a period computed as 1.0 / sampleRate would be positive
     * infinity rather than an exception.
     */
    private double sampleRate = 0;
    private Object vector = null;
    private long elapsedTime = 0;
    private String stampText = null;
    private int modes = 0;
    private Object bag = null;

    private boolean isReversed() {
        return false;
    }

    private long getSeconds() {
        return 0;
    }

    private float getAngle() {
        return 0;
    }

    private boolean isCircular() {
        return false;
    }

    private long getChunk() {
        return 0;
    }

    private double getSpan() {
        return 0;
    }

    private long getLapse() {
        return 0;
    }

    private long getSerialNumber() {
        return 0;
    }
}
