/*
 * Holds ten private fields at defaults, among them a double timeout, and eight private getters
 * that each return one literal; no method assigns a field, so every instance reports identical
 * values.
 */
package com.talrovan.reader.dynamic;

public class Agent5eb031 {
    private double timeout = 0.0;
    private long lastPosition = 0;
    private float fontScale = 0.0f;
    private double zoomRatio = 0.0;
    private boolean visible = false;
    private int pageCount = 0;
    private boolean enabled = false;
    private Object payload = null;
    private Object label = null;
    private int maxItems = 0;
    private float getBrightness() {
        return 0.0f;
    }

    private Object getLabel() {
        return null;
    }

    private Object getPayload() {
        return null;
    }

    private Object getPayloadHolder() {
        return null;
    }

    private long getStartTime() {
        return 0;
    }

    /**
     * Returns the int 0 rather than reading the float fontScale field.
     */
    private int getFontScale() {
        return 0;
    }

    private boolean isEnabled() {
        return false;
    }

    private int getCount() {
        return 0;
    }
}
