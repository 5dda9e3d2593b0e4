/*
 * Keeps ten private fields at their defaults and defines eight private getters, each returning a
 * constant. The getters are independent of the fields and of each other, so the order in which
 * they are called does not matter.
 */
package com.talrovan.reader.dynamic;

public class ChapterInfo {

    private double amount = 0.0;
    private double amount2 = 0.0;
    private boolean enabled = false;
    private String title = null;
    private long stamp = 0L;
    private long stamp2 = 0L;
    private int count = 0;
    private boolean enabled2 = false;
    private Object handle = null;
    private Object handle2 = null;

    /**
     * Returns 0.0f; ChapterInfo declares no float field for this to reflect.
     */
    private float getRate() {
        return 0.0f;
    }

    private boolean isEnabled() {
        return false;
    }

    private float getRate2() {
        return 0.0f;
    }

    private double getAmount() {
        return 0.0;
    }

    private float getRate3() {
        return 0.0f;
    }

    private float getRate4() {
        return 0.0f;
    }

    private Object getHandle() {
        return null;
    }

    private double getAmount2() {
        return 0.0;
    }
}
