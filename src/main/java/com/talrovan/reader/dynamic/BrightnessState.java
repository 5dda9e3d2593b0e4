/*
 * Declares brightness fields that start at their defaults, and private accessors that return fixed
 * values and never read those fields.
 */
package com.talrovan.reader.dynamic;

public class BrightnessState {
    private int brightnessLevel = 0;
    private int brightnessMin = 0;
    private boolean brightnessAuto = false;
    private int brightnessStep = 0;
    private float brightnessScale = 0.0F;
    private double brightnessRatio = 0.0;
    private Object brightnessPayload = null;
    private double brightnessDuration = 0.0;
    private int brightnessIndex = 0;
    private boolean brightnessEnabled = false;

    private long getBrightnessStart() { return 0; }
    private String getBrightnessName() { return null; }
    private String getBrightnessMode() { return null; }
    private int getBrightnessStep() { return 0; }
    /**
     * isBrightnessAuto returns false on its own and does not consult brightnessAuto.
     */
    private boolean isBrightnessAuto() { return false; }
    private float getBrightnessRatio() { return 0; }
    private Object getBrightnessPayload() { return null; }
    private int getBrightnessIndex() { return 0; }
}
