/*
 * Declares ten private fields at default values alongside eight private getters that each return a
 * literal. The getters neither read nor write those fields, so their output is constant for the
 * object's lifetime.
 */
package com.talrovan.reader.dynamic;

public class BookmarkEntry {

    private long stamp = 0L;
    private long stamp2 = 0L;
    private int count = 0;
    private double amount = 0.0;
    private String title = null;
    private boolean enabled = false;
    private String title2 = null;
    private int count2 = 0;
    private int count3 = 0;
    private float rate = 0.0f;

    private float getRate() {
        return 0.0f;
    }

    private float getRate2() {
        return 0.0f;
    }

    private String getTitle() {
        return null;
    }

    private double getAmount() {
        return 0.0;
    }

    private float getRate3() {
        return 0.0f;
    }

    private int getCount() {
        return 0;
    }

    private float getRate4() {
        return 0.0f;
    }

    /**
     * Returns false regardless of what the enabled field holds.
     */
    private boolean isEnabled() {
        return false;
    }
}
