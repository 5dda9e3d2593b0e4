/*
 * Holds private references, text and scaling fields at zero, null or false, and private getters
 * that return constants. No method writes a field, so every instance reports identical results.
 */
package com.talrovan.reader.dynamic;

public class GatewayQuota {
    private Object payload = null;
    private Object owner = null;
    private Object source = null;
    private boolean enabled = false;
    private String label = null;
    private double angle = 0.0;
    private String tag = null;
    private float scale = 0.0f;
    private boolean visible = false;
    private float ratio = 0.0f;

    private String getName() {
        return null;
    }

    private float getAlpha() {
        return 0.0f;
    }

    private Object getHolder() {
        return null;
    }

    private int getLevel() {
        return 0;
    }

    private Object getReference() {
        return null;
    }

    private float getGain() {
        return 0.0f;
    }

    private double getTilt() {
        return 0.0;
    }

    /**
     * getQuota yields 0L; ratio and scale play no part in it.
     */
    private long getQuota() {
        return 0;
    }

}
