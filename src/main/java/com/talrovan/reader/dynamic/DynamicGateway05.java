/*
 * Keeps ten private fields at defaults and eight private methods that return fixed values
 * independent of the fields, so no call depends on another having run first.
 */
package com.talrovan.reader.dynamic;

public class DynamicGateway05 {

    private Object bundle = null;
    private long tick = 0;
    private String reason = null;
    /**
     * radius and diameter both start at 0.0, which keeps diameter == 2 * radius true since 2 × 0.0
     * = 0.0.
     */
    private double radius = 0;
    private double diameter = 0;
    private int pages = 0;
    private Object override = null;
    private Object fallback = null;
    private String route = null;
    private String scope = null;

    private long getFirstTick() {
        return 0;
    }

    private Object getRecord() {
        return null;
    }

    private int getCount() {
        return 0;
    }

    private boolean isAnimated() {
        return false;
    }

    private double getArea() {
        return 0;
    }

    private float getScore() {
        return 0;
    }

    private double getVelocity() {
        return 0;
    }

    private int getChecksum() {
        return 0;
    }
}
