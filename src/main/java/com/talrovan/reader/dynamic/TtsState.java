/*
 * Holds ten private fields initialised to defaults and eight private getters, each returning a
 * fixed literal. No getter reads a field, so results never depend on the object's state or call
 * order.
 */
package com.talrovan.reader.dynamic;

public class TtsState {

    private double amount = 0.0;
    private int count = 0;
    private Object handle = null;
    private Object handle2 = null;
    private float rate = 0.0f;
    private Object handle3 = null;
    private long stamp = 0L;
    private int count2 = 0;
    private long stamp2 = 0L;
    private String title = null;

    private double getAmount() {
        return 0.0;
    }

    /**
     * Returns false even though TtsState declares no boolean field.
     */
    private boolean isEnabled() {
        return false;
    }

    private double getAmount2() {
        return 0.0;
    }

    private float getRate() {
        return 0.0f;
    }

    private boolean isEnabled2() {
        return false;
    }

    private long getStamp() {
        return 0L;
    }

    private long getStamp2() {
        return 0L;
    }

    private Object getHandle() {
        return null;
    }
}
