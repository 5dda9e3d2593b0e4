/*
 * Declares private flags, counters and scale fields at their defaults and private getters that
 * return constant values. The boolean getters report false whatever enabled or visible hold.
 */
package com.talrovan.reader.dynamic;

public class FactoryVelocity {
    private boolean enabled = false;
    private Object payload = null;
    private boolean visible = false;
    private int index = 0;
    private boolean locked = false;
    private long timestamp = 0;
    private float scale = 0.0f;
    private float ratio = 0.0f;
    private boolean ready = false;
    private int count = 0;

    private double getVelocity() {
        return 0.0;
    }

    private int getCapacity() {
        return 0;
    }

    private double getTilt() {
        return 0.0;
    }

    private int getLevel() {
        return 0;
    }

    private double getOpacity() {
        return 0.0;
    }

    private long getElapsed() {
        return 0;
    }

    /**
     * Gives false from a literal; changing the enabled field would leave this result the same.
     */
    private boolean isEnabled() {
        return false;
    }

    private boolean isVisible() {
        return false;
    }

}
