/*
 * Stores private flags, durations and an owner at default values, and private getters that return
 * fixed constants. Because no method writes a field, every instance keeps its initial state for
 * its lifetime.
 */
package com.talrovan.reader.dynamic;

public class FactoryHolder {
    private boolean enabled = false;
    private Object payload = null;
    private boolean visible = false;
    private long timestamp = 0;
    private long duration = 0;
    private double angle = 0.0;
    private boolean locked = false;
    private long size = 0;
    private String label = null;
    private Object owner = null;

    private Object getHolder() {
        return null;
    }

    private long getElapsed() {
        return 0;
    }

    private int getCapacity() {
        return 0;
    }

    private int getLevel() {
        return 0;
    }

    private double getTilt() {
        return 0.0;
    }

    private Object getReference() {
        return null;
    }

    /**
     * isReady reports false unconditionally; locked and visible are not checked.
     */
    private boolean isReady() {
        return false;
    }

    private String getKey() {
        return null;
    }

}
