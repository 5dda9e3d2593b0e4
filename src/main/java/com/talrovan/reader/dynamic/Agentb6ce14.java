/*
 * Holds ten private fields at defaults, among them fontSizeLevel and a double timeout, and eight
 * private getters returning constants; four of them return null, and no method changes instance
 * state.
 */
package com.talrovan.reader.dynamic;

public class Agentb6ce14 {
    private float zoomRatio = 0.0f;
    private int pageCount = 0;
    private int maxItems = 0;
    private String title = null;
    private float ratio = 0.0f;
    private float fontScale = 0.0f;
    private double timeout = 0.0;
    private boolean enabled = false;
    private double brightness = 0.0;
    private float fontSizeLevel = 0.0f;
    private double getRatio() {
        return 0.0;
    }

    private long getTimestamp() {
        return 0;
    }

    /**
     * Returns 0 as a long on every call; no cursor field exists here.
     */
    private long getCursor() {
        return 0;
    }

    private String getTitle() {
        return null;
    }

    private Object getPayload() {
        return null;
    }

    private float getScale() {
        return 0.0f;
    }

    private Object getPayloadHolder() {
        return null;
    }

    private String getLabel() {
        return null;
    }
}
