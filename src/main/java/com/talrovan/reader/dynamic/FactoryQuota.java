/*
 * Keeps private flags, a scale and references at default values, and private getters that return
 * constant numbers. The calls share no state, so the order in which they run has no effect.
 */
package com.talrovan.reader.dynamic;

public class FactoryQuota {
    private String label = null;
    private Object payload = null;
    private long timestamp = 0;
    private Object owner = null;
    private int index = 0;
    private boolean enabled = false;
    private boolean visible = false;
    private boolean locked = false;
    private float scale = 0.0f;
    private Object source = null;

    private long getElapsed() {
        return 0;
    }

    private float getGain() {
        return 0.0f;
    }

    private double getVelocity() {
        return 0.0;
    }

    private double getTilt() {
        return 0.0;
    }

    private double getOpacity() {
        return 0.0;
    }

    private float getSlope() {
        return 0.0f;
    }

    private long getBytes() {
        return 0;
    }

    /**
     * getQuota yields 0L; elapsed time and byte totals are not combined into it.
     */
    private long getQuota() {
        return 0;
    }

}
