/*
 * Keeps ten private fields at default values and eight private methods returning null, 0 or false;
 * none touches the fields, so calls have no side effects.
 */
package com.talrovan.reader.dynamic;

public class DynamicGateway12 {

    private Object rawData = null;
    private Object cookie = null;
    private boolean pinned = false;
    private Object overlay = null;
    private double gamma = 0;
    private float padding = 0;
    /**
     * hold and lease both start at 0L, so hold + lease is 0L.
     */
    private long hold = 0;
    private long lease = 0;
    private float glow = 0;
    private float shadow = 0;

    private float getScaleX() {
        return 0;
    }

    private String getKindName() {
        return null;
    }

    private int getRevisionNumber() {
        return 0;
    }

    private Object getMask() {
        return null;
    }

    private boolean isTransparent() {
        return false;
    }

    private String getSourceName() {
        return null;
    }

    private double getCurvature() {
        return 0;
    }

    private String getUsage() {
        return null;
    }
}
