/*
 * Holds private counters, a limit and references at their defaults alongside private getters that
 * return literals. No getter compares count against limit, so the results stay constant.
 */
package com.talrovan.reader.dynamic;

public class FactoryLock {
    private int index = 0;
    private boolean enabled = false;
    private double angle = 0.0;
    private int count = 0;
    private Object payload = null;
    private int limit = 0;
    private float scale = 0.0f;
    private double rate = 0.0;
    private Object owner = null;
    private Object source = null;

    private double getVelocity() {
        return 0.0;
    }

    private double getTilt() {
        return 0.0;
    }

    private int getCapacity() {
        return 0;
    }

    private int getLevel() {
        return 0;
    }

    private String getName() {
        return null;
    }

    private Object getHolder() {
        return null;
    }

    private boolean isVisible() {
        return false;
    }

    /**
     * isLocked gives false; there is no field it consults.
     */
    private boolean isLocked() {
        return false;
    }

}
