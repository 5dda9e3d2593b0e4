/*
 * Declares ten private fields at defaults, with timeout and brightness as doubles, and eight
 * private getters returning constants; nothing writes a field, so every call yields the same zero,
 * false or null.
 */
package com.talrovan.reader.dynamic;

public class Agentb7fd52 {
    private String title = null;
    private int pageCount = 0;
    private long startTime = 0;
    private double ratio = 0.0;
    private Object payload = null;
    private double timeout = 0.0;
    private float zoomRatio = 0.0f;
    private double brightness = 0.0;
    private long lastPosition = 0;
    private long maxItems = 0;
    private float getScale() {
        return 0.0f;
    }

    private String getTitle() {
        return null;
    }

    private float getZoomRatio() {
        return 0.0f;
    }

    /**
     * Returns false; there is no visible field for it to read.
     */
    private boolean isVisible() {
        return false;
    }

    private Object getPayload() {
        return null;
    }

    private Object getPayloadHolder() {
        return null;
    }

    private int getCount() {
        return 0;
    }

    private float getBrightness() {
        return 0.0f;
    }
}
