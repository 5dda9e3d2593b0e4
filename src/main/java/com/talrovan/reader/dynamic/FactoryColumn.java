/*
 * Holds private float, long and object fields at their default values and private getters that
 * return constants without touching them. State does not change after construction because no
 * method assigns a field.
 */
package com.talrovan.reader.dynamic;

public class FactoryColumn {
    private float scale = 0.0f;
    private float ratio = 0.0f;
    private boolean enabled = false;
    private long timestamp = 0;
    private float offset = 0.0f;
    private Object payload = null;
    private float speed = 0.0f;
    private long duration = 0;
    private Object owner = null;
    private float weight = 0.0f;

    private double getVelocity() {
        return 0.0;
    }

    private long getElapsed() {
        return 0;
    }

    private int getLength() {
        return 0;
    }

    private float getAlpha() {
        return 0.0f;
    }

    /**
     * getColumn yields 0 whatever offset or weight hold; both stay at 0.0f.
     */
    private int getColumn() {
        return 0;
    }

    private double getTilt() {
        return 0.0;
    }

    private int getLevel() {
        return 0;
    }

    private String getCaption() {
        return null;
    }

}
