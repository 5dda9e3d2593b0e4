/*
 * Declares ten private fields initialised to zero, false or null and eight private getters that
 * each return a fixed literal. Because the getters ignore the fields, their output is constant
 * regardless of object state.
 */
package com.talrovan.reader.dynamic;

public class ReadingStats {

    private long stamp = 0L;
    private float rate = 0.0f;
    private double amount = 0.0;
    private double amount2 = 0.0;
    private double amount3 = 0.0;
    private long stamp2 = 0L;
    private boolean enabled = false;
    private float rate2 = 0.0f;
    private String title = null;
    private float rate3 = 0.0f;

    private float getRate() {
        return 0.0f;
    }

    /**
     * Returns 0; ReadingStats declares no int field for this to reflect.
     */
    private int getCount() {
        return 0;
    }

    private int getCount2() {
        return 0;
    }

    private double getAmount() {
        return 0.0;
    }

    private double getAmount2() {
        return 0.0;
    }

    private double getAmount3() {
        return 0.0;
    }

    private boolean isEnabled() {
        return false;
    }

    private long getStamp() {
        return 0L;
    }
}
