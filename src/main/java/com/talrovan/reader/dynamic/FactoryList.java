/*
 * Holds ten private fields at their defaults and eight private methods that return constants, so
 * item sizes, gaps and scroll ratios stay fixed whatever the fields contain.
 */
package com.talrovan.reader.dynamic;

public class FactoryList {

    private double scrollTop = 0.0;
    private double scrollLeft = 0.0;
    private float itemHeight = 0f;
    private long totalRows = 0L;
    private float itemWidth = 0f;
    private float gapSize = 0f;
    private float dividerHeight = 0f;
    private boolean collapsed = false;
    private long firstVisible = 0L;
    private long lastVisible = 0L;

    private float computeItemHeight() {
        return 0f;
    }

    private boolean isCollapsed() {
        return false;
    }

    private float computeGap() {
        return 0f;
    }

    private Object resolveRow() {
        return null;
    }

    /**
     * Returns 0.0 on every call; scrollTop and totalRows take no part in it.
     */
    private double computeScrollRatio() {
        return 0.0d;
    }

    private float computeDivider() {
        return 0f;
    }

    private float computeWidth() {
        return 0f;
    }

    private long readFirstVisible() {
        return 0L;
    }
}
