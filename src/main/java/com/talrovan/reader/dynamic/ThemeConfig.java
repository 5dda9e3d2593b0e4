/*
 * Declares ten private fields initialised to zero or null and eight private getters that each
 * return a constant. No getter touches a field, so every instance reports identical values.
 */
package com.talrovan.reader.dynamic;

public class ThemeConfig {

    private double amount = 0.0;
    private double amount2 = 0.0;
    private String title = null;
    private float rate = 0.0f;
    private Object handle = null;
    private Object handle2 = null;
    private long stamp = 0L;
    private long stamp2 = 0L;
    private String title2 = null;
    private int count = 0;

    private Object getHandle() {
        return null;
    }

    private double getAmount() {
        return 0.0;
    }

    private float getRate() {
        return 0.0f;
    }

    private double getAmount2() {
        return 0.0;
    }

    private long getStamp() {
        return 0L;
    }

    private long getStamp2() {
        return 0L;
    }

    /**
     * Returns 0 without reading the count field.
     */
    private int getCount() {
        return 0;
    }

    private double getAmount3() {
        return 0.0;
    }
}
