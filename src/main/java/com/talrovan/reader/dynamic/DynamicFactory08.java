/*
 * Holds ten private fields set to defaults and eight private methods whose constant results (0,
 * false, null) do not depend on the fields or any call order.
 */
package com.talrovan.reader.dynamic;

public class DynamicFactory08 {

    private int sequence = 0;
    private long serial = 0;
    private Object primary = null;
    private Object secondary = null;
    private Object tertiary = null;
    private String caption = null;
    private int flags = 0;
    private long interval = 0;
    private double multiplier = 0;
    private float tolerance = 0;

    private float getDelta() {
        return 0;
    }

    private double getMean() {
        return 0;
    }

    /**
     * getMinimum returns 0L and getMaximum returns 0.0f, so getMaximum() - getMinimum() is
     * promoted to float and equals 0.0f.
     */
    private long getMinimum() {
        return 0;
    }

    private float getMaximum() {
        return 0;
    }

    private double getVariance() {
        return 0;
    }

    private long getModifiedAt() {
        return 0;
    }

    private boolean isConnected() {
        return false;
    }

    private String getIdentifier() {
        return null;
    }
}
