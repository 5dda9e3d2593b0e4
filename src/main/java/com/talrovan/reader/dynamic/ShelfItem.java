/*
 * Keeps ten private fields at default values and eight private getters that each return a fixed
 * literal. The getters and fields share no logic, so the results are identical for every instance.
 */
package com.talrovan.reader.dynamic;

public class ShelfItem {

    private float rate = 0.0f;
    private Object handle = null;
    private boolean enabled = false;
    private Object handle2 = null;
    private float rate2 = 0.0f;
    private long stamp = 0L;
    private long stamp2 = 0L;
    private double amount = 0.0;
    private boolean enabled2 = false;
    private double amount2 = 0.0;

    /**
     * Returns null; ShelfItem has no String field for this getter to return.
     */
    private String getTitle() {
        return null;
    }

    private boolean isEnabled() {
        return false;
    }

    private boolean isEnabled2() {
        return false;
    }

    private double getAmount() {
        return 0.0;
    }

    private int getCount() {
        return 0;
    }

    private boolean isEnabled3() {
        return false;
    }

    private float getRate() {
        return 0.0f;
    }

    private boolean isEnabled4() {
        return false;
    }
}
