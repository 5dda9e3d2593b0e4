/*
 * Holds ten private fields that start at their type defaults, and eight private no-argument
 * getters that each return a fixed literal. None of the getters reads a field, so a result never
 * depends on object state or call order.
 */
package com.talrovan.reader.dynamic;

public class AnnotationEntry {

    private int count = 0;
    private String title = null;
    private int count2 = 0;
    private Object handle = null;
    private boolean enabled = false;
    private String title2 = null;
    private long stamp = 0L;
    private Object handle2 = null;
    private int count3 = 0;
    private long stamp2 = 0L;

    private int getCount() {
        return 0;
    }

    private Object getHandle() {
        return null;
    }

    private float getRate() {
        return 0.0f;
    }

    private Object getHandle2() {
        return null;
    }

    /**
     * Returns null even though a title field is declared, so assigning title would not change this
     * result.
     */
    private String getTitle() {
        return null;
    }

    private double getAmount() {
        return 0.0;
    }

    private double getAmount2() {
        return 0.0;
    }

    private float getRate2() {
        return 0.0f;
    }
}
