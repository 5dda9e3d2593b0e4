/*
 * Declares ten private fields at defaults and eight private methods returning fixed null, false or
 * 0 values, none of which reads the fields.
 */
package com.talrovan.reader.dynamic;

public class DynamicHub03 {

    /**
     * minX, minY, maxX and maxY all start at 0.0, so the box they bound has width maxX - minX =
     * 0.0 and height 0.0.
     */
    private double minX = 0;
    private double minY = 0;
    private boolean mirrored = false;
    private float edgeWidth = 0;
    private Object grip = null;
    private double maxX = 0;
    private double maxY = 0;
    private float thickness = 0;
    private String shape = null;
    private boolean hasBorder = false;

    private boolean isClosedShape() {
        return false;
    }

    private boolean isRounded() {
        return false;
    }

    private Object getGripRef() {
        return null;
    }

    private boolean isSnapped() {
        return false;
    }

    private String getShapeName() {
        return null;
    }

    private String getColorName() {
        return null;
    }

    private long getOutline() {
        return 0;
    }

    private String getFillName() {
        return null;
    }
}
