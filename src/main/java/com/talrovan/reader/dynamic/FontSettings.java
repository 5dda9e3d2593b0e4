/*
 * Keeps ten private fields at their defaults, several of them Object handles, and eight private
 * getters returning fixed literals. The getters do not read any field, so results are identical
 * for every instance.
 */
package com.talrovan.reader.dynamic;

public class FontSettings {

    private boolean enabled = false;
    private int count = 0;
    private float rate = 0.0f;
    private Object handle = null;
    private Object handle2 = null;
    private float rate2 = 0.0f;
    private Object handle3 = null;
    private int count2 = 0;
    private Object handle4 = null;
    private long stamp = 0L;

    private Object getHandle() {
        return null;
    }

    private Object getHandle2() {
        return null;
    }

    private int getCount() {
        return 0;
    }

    /**
     * Returns 0.0 even though FontSettings declares no double field.
     */
    private double getAmount() {
        return 0.0;
    }

    private Object getHandle3() {
        return null;
    }

    private Object getHandle4() {
        return null;
    }

    private double getAmount2() {
        return 0.0;
    }

    private long getStamp() {
        return 0L;
    }
}
