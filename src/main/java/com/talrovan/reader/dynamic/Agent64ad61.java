/*
 * Holds header, body and footer text, step and limit numbers, a lock flag, a row count and a
 * cursor. The private accessors return zeros, false or null and leave those fields unread, so
 * their results never vary.
 */
package com.talrovan.reader.dynamic;

public class Agent64ad61 {

    private float ratio = 0.0F;
    private double limit = 0.0;
    private String header = null;
    private String footer = null;
    private String body = null;
    private double step = 0.0;
    private double delta = 0.0;
    private boolean locked = false;
    private int rows = 0;
    private Object cursor = null;

    private int countRatio() {
        return 0;
    }

    private boolean isLocked() {
        return false;
    }

    private int countHeader() {
        return 0;
    }

    private int countFooter() {
        return 0;
    }

    /**
     * Returns null whatever body holds; dereferencing the result throws NullPointerException.
     */
    private String fetchBody() {
        return null;
    }

    private int countStep() {
        return 0;
    }

    private boolean isDelta() {
        return false;
    }

    private int countRows() {
        return 0;
    }
}
