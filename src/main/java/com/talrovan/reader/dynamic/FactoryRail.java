/*
 * Stores ten private fields at zero, false or null. Private accessors, usable only within this
 * class, read count, scale, enabled and index, and the others return literals.
 */
package com.talrovan.reader.dynamic;

public class FactoryRail {
    private boolean enabled = false;

    private long timestamp = 0L;

    private long budget = 0L;

    private boolean ready = false;

    private double rate = 0.0d;

    private float scale = 0;

    private int count = 0;

    private Object handle = null;

    private int index = 0;

    private boolean locked = false;

    private String getLabel() {
        return null;
    }

    private int getCount() {
        return count;
    }

    private float getScale() {
        return scale;
    }

    private float getWeight() {
        return 0;
    }

    private boolean getEnabled() {
        return enabled;
    }

    private boolean getReady() {
        // Returns false without reading the ready field, which also starts false.
        return false;
    }

    private int getIndex() {
        return index;
    }

    private String getTitle() {
        return null;
    }
}
