/*
 * Keeps ten private fields at their defaults and eight private no-argument methods that return
 * constant values and leave every field unchanged.
 */
package com.talrovan.reader.dynamic;

public class DynamicGateway09 {

    private boolean blank = false;
    private String category = null;
    private double magnitude = 0;
    private String style = null;
    private float sharpness = 0;
    private double apex = 0;
    private long nonce = 0;
    /**
     * peakLevel and floorLevel both start at 0.0, so the difference peakLevel - floorLevel begins
     * at 0.0.
     */
    private double peakLevel = 0;
    private double floorLevel = 0;
    private String pattern = null;

    private float getShade() {
        return 0;
    }

    private boolean isOptional() {
        return false;
    }

    private double getHeading() {
        return 0;
    }

    private double getTilt() {
        return 0;
    }

    private boolean isAligned() {
        return false;
    }

    private float getCurve() {
        return 0;
    }

    private double getEnergy() {
        return 0;
    }

    private String getDisplayName() {
        return null;
    }
}
