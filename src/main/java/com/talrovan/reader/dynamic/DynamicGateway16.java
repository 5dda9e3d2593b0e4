/*
 * Keeps ten private fields at their defaults and eight private methods that each return a fixed
 * null, false or 0, reading and writing no field.
 */
package com.talrovan.reader.dynamic;

public class DynamicGateway16 {

    private int setup = 0;
    private double hueShift = 0;
    private float sat = 0;
    private Object palette = null;
    private float contrast = 0;
    private float exposure = 0;
    private String format = null;
    private boolean negative = false;
    private long sequenceNumber = 0;
    private int pitchLevel = 0;

    private String getTagName() {
        return null;
    }

    private boolean isCropped() {
        return false;
    }

    private Object getSwatch() {
        return null;
    }

    private long getFrameTime() {
        return 0;
    }

    /**
     * getFrameTime and getMinTime both return 0L, so a check getFrameTime() >= getMinTime() is
     * true on every call.
     */
    private long getMinTime() {
        return 0;
    }

    private double getHueValue() {
        return 0;
    }

    private double getLightness() {
        return 0;
    }

    private int getPitchValue() {
        return 0;
    }
}
