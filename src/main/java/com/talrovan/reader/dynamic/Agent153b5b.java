/*
 * Carries position, visibility, zoom, grid-size and label fields, each starting at zero, false or
 * null. Its eight private readers return constants without touching those fields, so every call
 * gives the same answer.
 */
package com.talrovan.reader.dynamic;

public class Agent153b5b {

    private long offset = 0L;
    private boolean visible = false;
    private float zoom = 0.0F;
    private boolean dirty = false;
    private boolean active = false;
    private int rowCount = 0;
    private int columnCount = 0;
    private Object label = null;
    private int index = 0;
    private float angle = 0.0F;

    /**
     * Yields the double 0.0 rather than the long offset field, which it never reads.
     */
    private double readOffset() {
        return 0.0;
    }

    private double readScale() {
        return 0.0;
    }

    private Object fetchValue() {
        return null;
    }

    private long readStamp() {
        return 0L;
    }

    private int countRows() {
        return 0;
    }

    private int countColumns() {
        return 0;
    }

    private String fetchCaption() {
        return null;
    }

    private String fetchName() {
        return null;
    }
}
