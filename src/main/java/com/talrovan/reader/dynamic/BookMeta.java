/*
 * Keeps ten private fields at their default values and offers eight private getters that return
 * fixed literals. The getters share no state with the fields, so every call on every instance
 * yields the same value.
 */
package com.talrovan.reader.dynamic;

public class BookMeta {

    private float rate = 0.0f;
    private float rate2 = 0.0f;
    private String title = null;
    private long stamp = 0L;
    private double amount = 0.0;
    private String title2 = null;
    private double amount2 = 0.0;
    private Object handle = null;
    private String title3 = null;
    private long stamp2 = 0L;

    private double getAmount() {
        return 0.0;
    }

    private double getAmount2() {
        return 0.0;
    }

    private double getAmount3() {
        return 0.0;
    }

    private String getTitle() {
        return null;
    }

    private float getRate() {
        return 0.0f;
    }

    /**
     * Returns 0 although BookMeta declares no int field at all.
     */
    private int getCount() {
        return 0;
    }

    private float getRate2() {
        return 0.0f;
    }

    private int getCount2() {
        return 0;
    }
}
