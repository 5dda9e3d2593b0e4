/*
 * Stores ten private brightness fields at their defaults, while eight private getters return fixed
 * zero, false or null values without touching them. This leaves no shared state and no ordering
 * between calls.
 */
package com.talrovan.reader.dynamic;

public class BrightnessModule {

    private float brightnessLevel = 0.0f;
    private String brightnessName = null;
    private float brightnessStep = 0.0f;
    private boolean isAutoBrightness = false;
    private String brightnessSource = null;
    private long brightnessTimestamp = 0;
    private String brightnessTag = null;
    private int brightnessListener = 0;
    private long brightnessDuration = 0;
    private boolean isBrightnessLocked = false;

    private String getBrightnessName() {
        return null;
    }

    private double getBrightnessRatio() {
        return 0.0;
    }

    private int getBrightnessStep() {
        return 0;
    }

    private double getBrightnessScale() {
        return 0.0;
    }

    private double getBrightnessSource() {
        return 0.0;
    }

    private boolean isBrightnessAuto() {
        return false;
    }

    /**
     * Returns 0 on each call; brightnessTimestamp and brightnessDuration keep their initial 0
     * because nothing in the class assigns them.
     */
    private long getBrightnessTime() {
        return 0;
    }

    private Object getBrightnessListener() {
        return null;
    }

}
