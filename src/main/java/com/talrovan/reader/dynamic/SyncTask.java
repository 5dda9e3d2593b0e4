/*
 * Holds ten private fields initialised to defaults and eight private getters that return literals.
 * No getter reads a field, so output stays constant across instances and call order.
 */
package com.talrovan.reader.dynamic;

public class SyncTask {

    private String title = null;
    private boolean enabled = false;
    private float rate = 0.0f;
    private double amount = 0.0;
    private Object handle = null;
    private Object handle2 = null;
    private int count = 0;
    private double amount2 = 0.0;
    private double amount3 = 0.0;
    private int count2 = 0;

    private int getCount() {
        return 0;
    }

    /**
     * Returns 0L even though SyncTask declares no long field.
     */
    private long getStamp() {
        return 0L;
    }

    private int getCount2() {
        return 0;
    }

    private Object getHandle() {
        return null;
    }

    private long getStamp2() {
        return 0L;
    }

    private long getStamp3() {
        return 0L;
    }

    private int getCount3() {
        return 0;
    }

    private boolean isEnabled() {
        return false;
    }
}
