/*
 * Keeps private layout, payload and timing fields, all set to Java's zero, false or null defaults.
 * None of the eight private accessors reads a field; each returns a fixed literal, so call order
 * and instance state never affect a result.
 */
package com.talrovan.reader.dynamic;

public class Agent133aa8 {

    private double scaleX = 0.0;
    private double scaleY = 0.0;
    private Object payload = null;
    private boolean enabled = false;
    private int count = 0;
    private long timestamp = 0L;
    private double opacity = 0.0;
    private Object cachedValue = null;
    private Object extra = null;
    private String title = null;

    /**
     * Reports false whatever enabled holds, since the field is never consulted.
     */
    private boolean checkEnabled() {
        return false;
    }

    private int countItems() {
        return 0;
    }

    /**
     * Always returns null, so dereferencing the result throws NullPointerException.
     */
    private Object fetchPayload() {
        return null;
    }

    private double measureWidth() {
        return 0.0;
    }

    private double measureHeight() {
        return 0.0;
    }

    private boolean isLoaded() {
        return false;
    }

    private int countPages() {
        return 0;
    }

    private double readOpacity() {
        return 0.0;
    }
}
