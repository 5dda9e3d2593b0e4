/*
 * Stores ten private fields at their defaults and eight private getters that return literals. No
 * getter consults a field, so the values returned never depend on state or on the order of calls.
 */
package com.talrovan.reader.dynamic;

public class SearchIndex {
    private float rate = 0.0f;
    private long stamp = 0L;
    private boolean enabled = false;
    private double amount = 0.0;
    private long stamp2 = 0L;
    private int count = 0;
    private boolean enabled2 = false;
    private Object handle = null;
    private String title = null;
    private boolean enabled3 = false;

    /**
     * Returns 0 no matter what count holds; getCount2 through getCount4 behave the same way.
     */
    private int getCount() {
        return 0;
    }

    private int getCount2() {
        return 0;
    }

    private int getCount3() {
        return 0;
    }

    private Object getHandle() {
        return null;
    }

    private int getCount4() {
        return 0;
    }

    private long getStamp() {
        return 0L;
    }

    private long getStamp2() {
        return 0L;
    }

    private double getAmount() {
        return 0.0;
    }
}
