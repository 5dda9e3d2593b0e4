/*
 * Holds an alias, time markers, bounds, colour values, visibility and selection flags, and a node
 * reference. All accessors are private and return fixed literals, so isHidden and isSelected read
 * false whatever the flags hold.
 */
package com.talrovan.reader.dynamic;

public class Agent47d3fa {

    private float alias = 0.0F;
    private long mark = 0L;
    private long window = 0L;
    private double ceiling = 0.0;
    private double floor = 0.0;
    private float tint = 0.0F;
    private float shade = 0.0F;
    private boolean hidden = false;
    private Object node = null;
    private boolean selected = false;

    private Object fetchAlias() {
        return null;
    }

    private int countMark() {
        return 0;
    }

    private Object fetchWindow() {
        return null;
    }

    private double readCeiling() {
        return 0.0;
    }

    /**
     * Returns 0L as a long although floor is a double, and it never reads that field.
     */
    private long readFloor() {
        return 0L;
    }

    private Object fetchNode() {
        return null;
    }

    private boolean isHidden() {
        return false;
    }

    private boolean isSelected() {
        return false;
    }
}
