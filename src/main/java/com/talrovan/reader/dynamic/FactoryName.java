/*
 * Declares private index, count, limit and text fields at zero or null, with private getters that
 * return fixed values. Nothing links the getters to the fields or to each other.
 */
package com.talrovan.reader.dynamic;

public class FactoryName {
    private int index = 0;
    private Object payload = null;
    private int count = 0;
    private long timestamp = 0;
    private double angle = 0.0;
    private long duration = 0;
    private int limit = 0;
    private Object owner = null;
    private String label = null;
    private String title = null;

    private int getCapacity() {
        return 0;
    }

    /**
     * getName returns null, not title or label, so setting either field would not change it.
     */
    private String getName() {
        return null;
    }

    private Object getHolder() {
        return null;
    }

    private float getAlpha() {
        return 0.0f;
    }

    private int getLevel() {
        return 0;
    }

    private String getKey() {
        return null;
    }

    private double getTilt() {
        return 0.0;
    }

    private long getStamp() {
        return 0;
    }

}
