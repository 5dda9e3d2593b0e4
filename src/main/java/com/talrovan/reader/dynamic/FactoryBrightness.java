/*
 * Keeps ten private fields at zero, false or null and eight private methods that each return a
 * fixed constant, unrelated to the fields.
 */
package com.talrovan.reader.dynamic;

public class FactoryBrightness {

    private double level = 0.0;
    private int stepCount = 0;
    private float minLevel = 0f;
    private float maxLevel = 0f;
    private double curve = 0.0;
    private String profileName = null;
    private double gamma = 0.0;
    private int sampleSize = 0;
    private boolean autoMode = false;
    private int zone = 0;

    /**
     * Returns false every time, independent of the autoMode field.
     */
    private boolean isAutoMode() {
        return false;
    }

    private Object resolveProfile() {
        return null;
    }

    private int countSteps() {
        return 0;
    }

    /**
     * Returns 0f without consulting maxLevel, minLevel or curve.
     */
    private float computeMaxLevel() {
        return 0f;
    }

    private boolean isCalibrated() {
        return false;
    }

    private long readStamp() {
        return 0L;
    }

    private String describeProfile() {
        return null;
    }

    private Object resolveSensor() {
        return null;
    }
}
