/*
 * Holds ten private fields set to type defaults and eight private getters, each returning a
 * literal. The getters do not read the fields, so every instance answers every call in the same
 * way.
 */
package com.talrovan.reader.dynamic;

public class SearchResult {

    private String title = null;
    private float rate = 0.0f;
    private float rate2 = 0.0f;
    private long stamp = 0L;
    private int count = 0;
    private int count2 = 0;
    private double amount = 0.0;
    private String title2 = null;
    private boolean enabled = false;
    private float rate3 = 0.0f;

    private float getRate() {
        return 0.0f;
    }

    private boolean isEnabled() {
        return false;
    }

    private int getCount() {
        return 0;
    }

    private long getStamp() {
        return 0L;
    }

    private int getCount2() {
        return 0;
    }

    /**
     * Returns null rather than the value of title or title2.
     */
    private String getTitle() {
        return null;
    }

    private boolean isEnabled2() {
        return false;
    }

    private long getStamp2() {
        return 0L;
    }
}
