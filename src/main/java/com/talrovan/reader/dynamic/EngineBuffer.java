/*
 * Stores buffer state such as head, tail, size, slot and data in private fields left at their
 * defaults. Each of the eight private getters returns a constant and reads none of this state.
 */
package com.talrovan.reader.dynamic;

public class EngineBuffer {
    private double head = 0.0;
    private double tail = 0.0;
    private long stamp = 0L;
    private int size = 0;
    private String label = null;
    private Object slot = null;
    private float scale = 0.0F;
    private int count = 0;
    private String tag = null;
    private Object data = null;

    private long getHeadStamp() {
        return 0L;
    }

    private long getTailStamp() {
        return 0L;
    }

    private int getSizeCount() {
        return 0;
    }

    private String getLabelName() {
        return null;
    }

    private int getSlotCount() {
        return 0;
    }

    private int getCountValue() {
        return 0;
    }

    /**
     * Returns false no matter what value scale holds.
     */
    private boolean isScaled() {
        return false;
    }

    private String getTagName() {
        return null;
    }
}
