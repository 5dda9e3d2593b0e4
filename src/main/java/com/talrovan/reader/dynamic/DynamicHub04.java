/*
 * Stores ten private fields at default values and eight private methods that each return a
 * constant, so no call depends on state or on another call first.
 */
package com.talrovan.reader.dynamic;

public class DynamicHub04 {

    private float lineWidth = 0;
    private double startX = 0;
    private double startY = 0;
    private float endWeight = 0;
    private long anchorTime = 0;
    private long windowSize = 0;
    private String legend = null;
    private Object context = null;
    private boolean watching = false;
    private int sequenceLength = 0;

    private float getStrokeWidth() {
        return 0;
    }

    private Object getBacking() {
        return null;
    }

    private boolean isHighlighted() {
        return false;
    }

    private Object getSurface() {
        return null;
    }

    /**
     * getEndX and getEndY return 0.0 and startX and startY start at 0.0, so the distance between
     * those two points is 0.0.
     */
    private double getEndX() {
        return 0;
    }

    private double getEndY() {
        return 0;
    }

    private double getMidpoint() {
        return 0;
    }

    private Object getAttachment() {
        return null;
    }
}
