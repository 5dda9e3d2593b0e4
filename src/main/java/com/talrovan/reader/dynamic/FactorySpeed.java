/*
 * Keeps private scale, ratio, speed and flag fields at their defaults and private getters that
 * return constant values. The speed-related results do not reflect the speed field, which stays
 * 0.0f.
 */
package com.talrovan.reader.dynamic;

public class FactorySpeed {
    private float scale = 0.0f;
    private float ratio = 0.0f;
    private float speed = 0.0f;
    private boolean enabled = false;
    private String label = null;
    private long timestamp = 0;
    private long duration = 0;
    private double angle = 0.0;
    private boolean visible = false;
    private boolean locked = false;

    private float getAlpha() {
        return 0.0f;
    }

    private int getCapacity() {
        return 0;
    }

    private double getTilt() {
        return 0.0;
    }

    private Object getHolder() {
        return null;
    }

    private float getGain() {
        return 0.0f;
    }

    /**
     * getVelocity returns 0.0 regardless of speed or duration.
     */
    private double getVelocity() {
        return 0.0;
    }

    private float getRadius() {
        return 0.0f;
    }

    private boolean isEnabled() {
        return false;
    }

}
