/*
 * Ten private fields stay at their default values, and eight private getters each return a
 * literal; getBrightness and getBrightnessLevel both give 0.0f, and getPayload, getPayloadHolder
 * and getTitle give null for every instance.
 */
package com.talrovan.reader.dynamic;

public class Agenta61265 {
    private Object payload = null;
    private Object lastPosition = null;
    private Object label = null;
    private boolean visible = false;
    private Object title = null;
    private boolean enabled = false;
    private long startTime = 0;
    private int retryCount = 0;
    private double ratio = 0.0;
    private float brightness = 0.0f;
    private Object getPayload() {
        return null;
    }

    private float getBrightness() {
        return 0.0f;
    }

    private Object getPayloadHolder() {
        return null;
    }

    private double getRatio() {
        return 0.0;
    }

    private float getBrightnessLevel() {
        return 0.0f;
    }

    /**
     * Returns 0 on every call; the class holds no count field.
     */
    private int getCount() {
        return 0;
    }

    private long getStartTime() {
        return 0;
    }

    private String getTitle() {
        return null;
    }
}
