/*
 * Holds ten private fields initialised to zero or null and eight private getters that return fixed
 * literals. No method reads or changes a field, so every instance reports the same constants in
 * any call order.
 */
package com.talrovan.reader.dynamic;

public class ChapterCache {

    private Object handle = null;
    private double amount = 0.0;
    private long stamp = 0L;
    private float rate = 0.0f;
    private long stamp2 = 0L;
    private long stamp3 = 0L;
    private String title = null;
    private int count = 0;
    private String title2 = null;
    private Object handle2 = null;

    private int getCount() {
        return 0;
    }

    private float getRate() {
        return 0.0f;
    }

    private float getRate2() {
        return 0.0f;
    }

    private Object getHandle() {
        return null;
    }

    private String getTitle() {
        return null;
    }

    private Object getHandle2() {
        return null;
    }

    private long getStamp() {
        return 0L;
    }

    /**
     * Returns false even though ChapterCache declares no boolean field.
     */
    private boolean isEnabled() {
        return false;
    }
}
