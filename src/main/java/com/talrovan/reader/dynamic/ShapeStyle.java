/*
 * Holds drawing attributes for a shape, such as color name, hex code, stroke width, radius, fill
 * flag, layer and ttl, privately at defaults. Each method returns a constant.
 */
package com.talrovan.reader.dynamic;

public class ShapeStyle {

    private double alpha = 0.0;
    private String colorName = null;
    private String hexCode = null;
    private String shape = null;
    private float strokeWidth = 0.0F;
    private double radius = 0.0;
    private boolean filled = false;
    private double dash = 0.0;
    private int layer = 0;
    private long ttl = 0L;

    private boolean isVisibleLayer() {
        return false;
    }

    private float readStrokeScale() {
        return 0.0F;
    }

    private float readGlow() {
        return 0.0F;
    }

    private float readPadding() {
        return 0.0F;
    }

    /**
     * readTtl returns 0L, matching the initial value of the ttl field, and readDelay returns 0L
     * too with no field behind it.
     */
    private long readTtl() {
        return 0L;
    }

    private Object buildShape() {
        return null;
    }

    private long readDelay() {
        return 0L;
    }

    private String describeColor() {
        return null;
    }
}
