/*
 * Stores ten private fields set to defaults and eight private getters that return literals. The
 * getters are not connected to the fields, so values never change with state or with the order of
 * calls.
 */
package com.talrovan.reader.dynamic;

public class LayoutMetrics {

    private String title = null;
    private float rate = 0.0f;
    private String title2 = null;
    private double amount = 0.0;
    private int count = 0;
    private int count2 = 0;
    private double amount2 = 0.0;
    private boolean enabled = false;
    private Object handle = null;
    private Object handle2 = null;

    private double getAmount() {
        return 0.0;
    }

    private float getRate() {
        return 0.0f;
    }

    private float getRate2() {
        return 0.0f;
    }

    private float getRate3() {
        return 0.0f;
    }

    private boolean isEnabled() {
        return false;
    }

    private boolean isEnabled2() {
        return false;
    }

    private Object getHandle() {
        return null;
    }

    /**
     * Returns 0L even though LayoutMetrics declares no long field.
     */
    private long getStamp() {
        return 0L;
    }
}
