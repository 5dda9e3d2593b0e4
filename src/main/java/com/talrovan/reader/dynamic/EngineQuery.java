/*
 * Holds ten private fields at their defaults and eight private methods that each return a fixed
 * value. None of them reads query, hint, timeout or any other field.
 */
package com.talrovan.reader.dynamic;

public class EngineQuery {

    private boolean active = false;
    private double opacityLevel = 0.0;
    private double elevation = 0.0;
    private String query = null;
    private double timeout = 0.0;
    private boolean expanded = false;
    private Object listener = null;
    private float spacing = 0.0f;
    private String hint = null;
    private int priority = 0;

    private String buildQuery() {
        return null;
    }

    private Object resolveListener() {
        return null;
    }

    private String describeHint() {
        return null;
    }

    private float measureSpacing() {
        return 0.0f;
    }

    private String formatQuery() {
        return null;
    }

    /**
     * Returns 0L on every call and never consults the double timeout field.
     */
    private long computeTimeout() {
        return 0L;
    }

    private float computeElevation() {
        return 0.0f;
    }

    private Object resolveState() {
        return null;
    }
}
