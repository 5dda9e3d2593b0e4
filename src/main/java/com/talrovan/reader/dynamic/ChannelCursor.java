/*
 * Groups ten private cursor fields, including position, column and offset, at their initial
 * values. Its eight private accessors each return a literal default and share no state with one
 * another.
 */
package com.talrovan.reader.dynamic;

public class ChannelCursor {
    private boolean moved = false;
    private double offset = 0.0;
    private long position = 0L;
    private int column = 0;
    private float fraction = 0.0F;
    private Object anchor = null;
    private double drift = 0.0;
    private long version = 0L;
    private float rate = 0.0F;
    private double velocity = 0.0;

    private boolean isMoved() {
        return false;
    }

    private float getOffsetRate() {
        return 0.0F;
    }

    /**
     * Returns a null String, so a caller must handle null rather than rely on text.
     */
    private String getPositionName() {
        return null;
    }

    private double getColumnValue() {
        return 0.0;
    }

    private long getFractionCount() {
        return 0L;
    }

    private Object getAnchorObject() {
        return null;
    }

    private int getDriftCount() {
        return 0;
    }

    private int getVersionCount() {
        return 0;
    }
}
