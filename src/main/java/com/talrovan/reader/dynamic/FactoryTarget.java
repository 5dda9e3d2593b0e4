/*
 * Keeps private source, target and handle references at null, with private getters that return
 * constant values. Nothing assigns the references, so they remain null for each instance's life.
 */
package com.talrovan.reader.dynamic;

public class FactoryTarget {
    private int index = 0;
    private Object payload = null;
    private Object owner = null;
    private Object source = null;
    private Object target = null;
    private String label = null;
    private Object handle = null;
    private boolean enabled = false;
    private String title = null;
    private double angle = 0.0;

    private double getVelocity() {
        return 0.0;
    }

    private long getElapsed() {
        return 0;
    }

    private int getCapacity() {
        return 0;
    }

    private String getName() {
        return null;
    }

    private long getBytes() {
        return 0;
    }

    private double getTilt() {
        return 0.0;
    }

    /**
     * getContext returns null rather than target, handle or source.
     */
    private Object getContext() {
        return null;
    }

    private float getAlpha() {
        return 0.0f;
    }

}
