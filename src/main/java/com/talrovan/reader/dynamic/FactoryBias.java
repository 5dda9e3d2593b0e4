/*
 * Stores private numeric, text and flag fields set to zero, null or false, alongside private
 * getters that return literal constants instead of reading those fields. No method changes an
 * instance's state after construction.
 */
package com.talrovan.reader.dynamic;

public class FactoryBias {
    private Object payload = null;
    private boolean enabled = false;
    private long timestamp = 0;
    private float scale = 0.0f;
    private float ratio = 0.0f;
    private long duration = 0;
    private String label = null;
    private float offset = 0.0f;
    private String title = null;
    private boolean visible = false;

    private double getVelocity() {
        return 0.0;
    }

    private double getTilt() {
        return 0.0;
    }

    private long getStamp() {
        return 0;
    }

    private String getName() {
        return null;
    }

    private boolean isLocked() {
        return false;
    }

    private String getCaption() {
        return null;
    }

    private double getOpacity() {
        return 0.0;
    }

    /**
     * getBias returns 0.0 whatever offset, scale or ratio hold, since it reads none of them.
     */
    private double getBias() {
        return 0.0;
    }

}
