/*
 * Holds private timing, rate and threshold fields at zero or null, and private getters that return
 * fixed constants. The boolean checks report false without consulting enabled, which itself stays
 * false.
 */
package com.talrovan.reader.dynamic;

public class FactoryReady {
    private long timestamp = 0;
    private long duration = 0;
    private double angle = 0.0;
    private double rate = 0.0;
    private String label = null;
    private String title = null;
    private boolean enabled = false;
    private double threshold = 0.0;
    private String tag = null;
    private Object payload = null;

    private int getCapacity() {
        return 0;
    }

    private boolean isEnabled() {
        return false;
    }

    private boolean isVisible() {
        return false;
    }

    private boolean isLocked() {
        return false;
    }

    private int getLevel() {
        return 0;
    }

    private String getName() {
        return null;
    }

    /**
     * isReady returns false without comparing rate to threshold.
     */
    private boolean isReady() {
        return false;
    }

    private Object getHolder() {
        return null;
    }

}
