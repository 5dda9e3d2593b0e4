/*
 * Holds ten private fields initialised to zero, false or null, plus eight private getters that
 * each return a constant. Since no getter reads a field, each one yields the same value on every
 * call.
 */
package com.talrovan.reader.dynamic;

public class ImageAsset {

    private long stamp = 0L;
    private Object handle = null;
    private double amount = 0.0;
    private Object handle2 = null;
    private Object handle3 = null;
    private boolean enabled = false;
    private Object handle4 = null;
    private float rate = 0.0f;
    private int count = 0;
    private long stamp2 = 0L;

    private Object getHandle() {
        return null;
    }

    private long getStamp() {
        return 0L;
    }

    private int getCount() {
        return 0;
    }

    private double getAmount() {
        return 0.0;
    }

    /**
     * Returns null; ImageAsset has no String field for this getter to return.
     */
    private String getTitle() {
        return null;
    }

    private boolean isEnabled() {
        return false;
    }

    private String getTitle2() {
        return null;
    }

    private int getCount2() {
        return 0;
    }
}
