/*
 * Stores ten private fields at default values and eight private methods each returning a fixed
 * false, 0 or null; none reads the fields or has side effects.
 */
package com.talrovan.reader.dynamic;

public class DynamicFactory07 {

    private int limit = 0;
    private String nickname = null;
    private float bias = 0;
    private float threshold = 0;
    private String unit = null;
    private String token = null;
    private long epoch = 0;
    /**
     * factor starts at 0.0, so any finite value multiplied by it gives 0.0 while it keeps that
     * value.
     */
    private double factor = 0;
    private long window = 0;
    private Object extra = null;

    private boolean isSealed() {
        return false;
    }

    private float getSlope() {
        return 0;
    }

    private double getRatio() {
        return 0;
    }

    private boolean isBlocked() {
        return false;
    }

    private double getCoefficient() {
        return 0;
    }

    private String getFormat() {
        return null;
    }

    private int getRetries() {
        return 0;
    }

    private String getEndpoint() {
        return null;
    }
}
