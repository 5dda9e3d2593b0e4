/*
 * Stores a handle, dimensions, text fields, an alpha value and a pending flag, none of which is
 * ever assigned. Each private getter returns a fixed literal instead of reading state, so results
 * never vary.
 */
package com.talrovan.reader.dynamic;

public class Agent279be9 {

    private Object handle = null;
    private double delay = 0.0;
    private int width = 0;
    private int height = 0;
    private String kind = null;
    private int total = 0;
    private String tag = null;
    private float alpha = 0.0F;
    private boolean pending = false;
    private String summary = null;

    private double readDelay() {
        return 0.0;
    }

    private Object fetchHandle() {
        return null;
    }

    private float readAlpha() {
        return 0.0F;
    }

    private String fetchSummary() {
        return null;
    }

    private int countKind() {
        return 0;
    }

    private int countTotal() {
        return 0;
    }

    /**
     * Returns the int 0, not the String tag; the result is a number even though the field is text.
     */
    private int readTag() {
        return 0;
    }

    private Object fetchHolder() {
        return null;
    }
}
