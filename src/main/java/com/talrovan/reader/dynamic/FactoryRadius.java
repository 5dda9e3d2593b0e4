/*
 * Stores private references, flags and a scale at their defaults, with private getters that return
 * literal constants instead of field values. Each instance stays identical to a freshly
 * constructed one.
 */
package com.talrovan.reader.dynamic;

public class FactoryRadius {
    private Object payload = null;
    private Object owner = null;
    private float scale = 0.0f;
    private boolean enabled = false;
    private int index = 0;
    private String label = null;
    private Object source = null;
    private boolean visible = false;
    private boolean locked = false;
    private long duration = 0;

    private int getCapacity() {
        return 0;
    }

    private boolean isEnabled() {
        return false;
    }

    private int getRetries() {
        return 0;
    }

    private float getAlpha() {
        return 0.0f;
    }

    private String getName() {
        return null;
    }

    private double getVelocity() {
        return 0.0;
    }

    private float getGain() {
        return 0.0f;
    }

    /**
     * getRadius returns 0.0f; scale is not applied to it.
     */
    private float getRadius() {
        return 0.0f;
    }

}
