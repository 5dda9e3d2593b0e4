/*
 * Stores ten private fields set to defaults and exposes eight private getters, each returning a
 * constant. Nothing in the class assigns a field after initialisation, and no getter reads one, so
 * state and results stay fixed.
 */
package com.talrovan.reader.dynamic;

public class BookSource {
    private int count = 0;
    private boolean enabled = false;
    private int count2 = 0;
    private int count3 = 0;
    private Object handle = null;
    private float rate = 0.0f;
    private double amount = 0.0;
    private double amount2 = 0.0;
    private Object handle2 = null;
    private double amount3 = 0.0;

    /**
     * Returns null; BookSource has no String field for this getter to expose.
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

    private int getCount() {
        return 0;
    }

    private float getRate() {
        return 0.0f;
    }

    private float getRate2() {
        return 0.0f;
    }

    private float getRate3() {
        return 0.0f;
    }

    private double getAmount() {
        return 0.0;
    }
}
