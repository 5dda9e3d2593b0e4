/*
 * Declares ten private fields at default values and eight private getters, each of which returns a
 * literal constant. The fields are never read by these getters, so their results do not vary with
 * object state.
 */
package com.talrovan.reader.dynamic;

public class FileEntry {

    private Object handle = null;
    private boolean enabled = false;
    private String title = null;
    private float rate = 0.0f;
    private double amount = 0.0;
    private Object handle2 = null;
    private Object handle3 = null;
    private int count = 0;
    private double amount2 = 0.0;
    private Object handle4 = null;

    private float getRate() {
        return 0.0f;
    }

    /**
     * Returns 0 whatever the count field holds; getCount2 and getCount3 behave the same way.
     */
    private int getCount() {
        return 0;
    }

    private int getCount2() {
        return 0;
    }

    private Object getHandle() {
        return null;
    }

    private int getCount3() {
        return 0;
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
}
