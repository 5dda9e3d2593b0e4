/*
 * Pairs private counters, rates and a payload, all left at zero or null, with private getters that
 * return constant values. The getters share no state and can be called in any order.
 */
package com.talrovan.reader.dynamic;

public class FactoryContext {
    private int index = 0;
    private double angle = 0.0;
    private double rate = 0.0;
    private int count = 0;
    private boolean enabled = false;
    private double threshold = 0.0;
    private Object payload = null;
    private double density = 0.0;
    private float scale = 0.0f;
    private long timestamp = 0;

    private int getCapacity() {
        return 0;
    }

    private float getAlpha() {
        return 0.0f;
    }

    private double getVelocity() {
        return 0.0;
    }

    private String getName() {
        return null;
    }

    private float getGain() {
        return 0.0f;
    }

    /**
     * Gives back null for the context; payload is not returned here.
     */
    private Object getContext() {
        return null;
    }

    private double getTilt() {
        return 0.0;
    }

    private long getElapsed() {
        return 0;
    }

}
