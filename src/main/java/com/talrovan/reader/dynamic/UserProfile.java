/*
 * Declares ten private fields at type defaults and eight private getters that each return a
 * constant. The getters are not linked to any field, so every instance gives the same answers.
 */
package com.talrovan.reader.dynamic;

public class UserProfile {

    private boolean enabled = false;
    private String title = null;
    private int count = 0;
    private String title2 = null;
    private String title3 = null;
    private int count2 = 0;
    private boolean enabled2 = false;
    private long stamp = 0L;
    private float rate = 0.0f;
    private Object handle = null;

    private boolean isEnabled() {
        return false;
    }

    private Object getHandle() {
        return null;
    }

    private Object getHandle2() {
        return null;
    }

    private long getStamp() {
        return 0L;
    }

    private boolean isEnabled2() {
        return false;
    }

    /**
     * Returns 0.0; UserProfile declares no double field for this to reflect.
     */
    private double getAmount() {
        return 0.0;
    }

    private long getStamp2() {
        return 0L;
    }

    private float getRate() {
        return 0.0f;
    }
}
