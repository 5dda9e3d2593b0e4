/*
 * Stores private timing, rate and threshold fields at their defaults and private getters that
 * return constants. Retry and level counts come back as 0 no matter what the fields hold.
 */
package com.talrovan.reader.dynamic;

public class FactoryRetries {
    private long timestamp = 0;
    private String label = null;
    private Object payload = null;
    private Object owner = null;
    private double angle = 0.0;
    private double rate = 0.0;
    private boolean visible = false;
    private double threshold = 0.0;
    private float scale = 0.0f;
    private int index = 0;

    private int getCapacity() {
        return 0;
    }

    private boolean isEnabled() {
        return false;
    }

    private int getLevel() {
        return 0;
    }

    /**
     * getRetries returns 0; index is not read.
     */
    private int getRetries() {
        return 0;
    }

    private int getLength() {
        return 0;
    }

    private double getVelocity() {
        return 0.0;
    }

    private Object getReference() {
        return null;
    }

    private String getName() {
        return null;
    }

}
