/*
 * Holds ten private fields initialised to defaults and eight private getters that each return a
 * constant. The getters never touch the fields, so their results stay fixed whatever the object
 * holds.
 */
package com.talrovan.reader.dynamic;

public class PageRecord {

    private long stamp = 0L;
    private boolean enabled = false;
    private boolean enabled2 = false;
    private long stamp2 = 0L;
    private String title = null;
    private float rate = 0.0f;
    private String title2 = null;
    private float rate2 = 0.0f;
    private int count = 0;
    private boolean enabled3 = false;

    /**
     * Returns null although PageRecord declares no Object field; getHandle2 and getHandle3
     * likewise.
     */
    private Object getHandle() {
        return null;
    }

    private int getCount() {
        return 0;
    }

    private String getTitle() {
        return null;
    }

    private int getCount2() {
        return 0;
    }

    private Object getHandle2() {
        return null;
    }

    private Object getHandle3() {
        return null;
    }

    private String getTitle2() {
        return null;
    }

    private double getAmount() {
        return 0.0;
    }
}
