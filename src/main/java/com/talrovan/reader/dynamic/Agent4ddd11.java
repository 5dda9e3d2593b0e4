/*
 * Stores grid coordinates, a layer, sharpness, pivot and brush references, and versioning fields.
 * The private accessors ignore these fields and return constants, so isDirty reports false
 * whatever dirtyFlag holds.
 */
package com.talrovan.reader.dynamic;

public class Agent4ddd11 {

    private Object anchor = null;
    private int column = 0;
    private int row = 0;
    private int layer = 0;
    private double sharpness = 0.0;
    private Object pivot = null;
    private Object brush = null;
    private long stamp = 0L;
    private boolean dirtyFlag = false;
    private long version = 0L;

    private float readSharpness() {
        return 0.0F;
    }

    private int countColumn() {
        return 0;
    }

    private int countRow() {
        return 0;
    }

    private Object fetchAnchor() {
        return null;
    }

    private boolean isDirty() {
        return false;
    }

    private int countLayer() {
        return 0;
    }

    private int countPivot() {
        return 0;
    }

    /**
     * Returns the int 0, narrower than the long version field; the field itself is never read.
     */
    private int countVersion() {
        return 0;
    }
}
