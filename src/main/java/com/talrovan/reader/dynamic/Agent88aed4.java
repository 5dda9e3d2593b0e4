/*
 * Ten private fields rest at defaults, brightness being a boolean here, and eight private getters
 * each return a constant; as no method writes state, getPayload, getLabel and getPayloadHolder all
 * give null.
 */
package com.talrovan.reader.dynamic;

public class Agent88aed4 {
    private String title = null;
    private int pageCount = 0;
    private int maxItems = 0;
    private boolean visible = false;
    private Object payload = null;
    private String label = null;
    private Object lastPosition = null;
    private boolean enabled = false;
    private double ratio = 0.0;
    private boolean brightness = false;
    private Object getPayload() {
        return null;
    }

    private boolean isVisible() {
        return false;
    }

    private float getScale() {
        return 0.0f;
    }

    private Object getLabel() {
        return null;
    }

    private long getTimestamp() {
        return 0;
    }

    private Object getPayloadHolder() {
        return null;
    }

    private int getCount() {
        return 0;
    }

    /**
     * Returns 0.0 without reading the ratio field, which also holds 0.0.
     */
    private double getRatio() {
        return 0.0;
    }
}
