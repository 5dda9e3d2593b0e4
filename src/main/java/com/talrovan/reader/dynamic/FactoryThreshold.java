/*
 * Stores private rate, count and threshold fields at zero defaults and private getters that return
 * fixed literals. No getter compares any value against threshold, so results stay the same across
 * instances.
 */
package com.talrovan.reader.dynamic;

public class FactoryThreshold {
    private int index = 0;
    private Object payload = null;
    private double angle = 0.0;
    private int count = 0;
    private double rate = 0.0;
    private boolean enabled = false;
    private long timestamp = 0;
    private String label = null;
    private Object owner = null;
    private double threshold = 0.0;

    private float getAlpha() {
        return 0.0f;
    }

    private Object getHolder() {
        return null;
    }

    private double getTilt() {
        return 0.0;
    }

    private float getGain() {
        return 0.0f;
    }

    private int getLevel() {
        return 0;
    }

    private Object getReference() {
        return null;
    }

    /**
     * getOpacity returns 0.0 regardless of rate or threshold.
     */
    private double getOpacity() {
        return 0.0;
    }

    private String getCaption() {
        return null;
    }

}
