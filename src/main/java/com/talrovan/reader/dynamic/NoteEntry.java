/*
 * Declares ten private fields at their type defaults and eight private getters, each returning a
 * fixed literal. No getter reads a field, so every instance gives the same answers in any order.
 */
package com.talrovan.reader.dynamic;

public class NoteEntry {

    private boolean enabled = false;
    private long stamp = 0L;
    private Object handle = null;
    private float rate = 0.0f;
    private double amount = 0.0;
    private float rate2 = 0.0f;
    private String title = null;
    private Object handle2 = null;
    private String title2 = null;
    private Object handle3 = null;

    private String getTitle() {
        return null;
    }

    private long getStamp() {
        return 0L;
    }

    private float getRate() {
        return 0.0f;
    }

    private double getAmount() {
        return 0.0;
    }

    private float getRate2() {
        return 0.0f;
    }

    private long getStamp2() {
        return 0L;
    }

    private String getTitle2() {
        return null;
    }

    /**
     * Returns 0; NoteEntry declares no int field for this to report.
     */
    private int getCount() {
        return 0;
    }
}
