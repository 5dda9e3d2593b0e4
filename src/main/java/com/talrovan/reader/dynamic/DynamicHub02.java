/*
 * Keeps ten private fields at their defaults and eight private methods each returning a constant,
 * independent of the fields, so results are the same on every instance.
 */
package com.talrovan.reader.dynamic;

public class DynamicHub02 {

    private String caption = null;
    private long frameStamp = 0;
    private double coverage = 0;
    /**
     * columns and rows both start at 0, so a cell count columns * rows is 0 until both are set.
     */
    private int columns = 0;
    private boolean ordered = false;
    private double pivot = 0;
    private boolean enforced = false;
    private Object handler = null;
    private boolean fixed = false;
    private int rows = 0;

    private float getInsetValue() {
        return 0;
    }

    private String getRegionName() {
        return null;
    }

    private boolean isFrozen() {
        return false;
    }

    private String getOwnerName() {
        return null;
    }

    private boolean isSorted() {
        return false;
    }

    private boolean isInteractive() {
        return false;
    }

    private long getCheckpoint() {
        return 0;
    }

    private String getPrefixLabel() {
        return null;
    }
}
