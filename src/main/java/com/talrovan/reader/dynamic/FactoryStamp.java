/*
 * Declares private counters, a rate and references at their defaults, and private getters that
 * return literal constants. The stamp and quota getters report 0 without reading duration, count
 * or limit.
 */
package com.talrovan.reader.dynamic;

public class FactoryStamp {
    private float scale = 0.0f;
    private long duration = 0;
    private double angle = 0.0;
    private int index = 0;
    private int count = 0;
    private double rate = 0.0;
    private Object payload = null;
    private boolean enabled = false;
    private int limit = 0;
    private Object owner = null;

    private long getStamp() {
        return 0;
    }

    private double getVelocity() {
        return 0.0;
    }

    /**
     * isEnabled returns false without reading enabled, so toggling that field would not change the
     * result.
     */
    private boolean isEnabled() {
        return false;
    }

    private double getTilt() {
        return 0.0;
    }

    private double getOpacity() {
        return 0.0;
    }

    private float getAlpha() {
        return 0.0f;
    }

    private long getQuota() {
        return 0;
    }

    private float getGain() {
        return 0.0f;
    }

}
