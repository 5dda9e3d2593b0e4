/*
 * Declares ten private fields, five of them long stamps, initialised to defaults, and eight
 * private getters returning constants. None of the getters reads a field, so results never change
 * with object state.
 */
package com.talrovan.reader.dynamic;

public class SettingsEntry {

    private double amount = 0.0;
    private Object handle = null;
    private String title = null;
    private boolean enabled = false;
    private long stamp = 0L;
    private long stamp2 = 0L;
    private long stamp3 = 0L;
    private long stamp4 = 0L;
    private long stamp5 = 0L;
    private float rate = 0.0f;

    private boolean isEnabled() {
        return false;
    }

    private String getTitle() {
        return null;
    }

    /**
     * Returns 0.0f without reading rate; getRate2 and getRate3 return the same value.
     */
    private float getRate() {
        return 0.0f;
    }

    private float getRate2() {
        return 0.0f;
    }

    private boolean isEnabled2() {
        return false;
    }

    private float getRate3() {
        return 0.0f;
    }

    private boolean isEnabled3() {
        return false;
    }

    private Object getHandle() {
        return null;
    }
}
