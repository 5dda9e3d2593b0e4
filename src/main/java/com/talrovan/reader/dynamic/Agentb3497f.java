/*
 * Keeps ten private fields at defaults, with payload and lastPosition as Strings, plus eight
 * private getters that return constants; since none assigns a field, results never change between
 * calls.
 */
package com.talrovan.reader.dynamic;

public class Agentb3497f {
    private float fontScale = 0.0f;
    private String title = null;
    private float zoomRatio = 0.0f;
    private float ratio = 0.0f;
    private boolean visible = false;
    private float brightness = 0.0f;
    private String label = null;
    private boolean enabled = false;
    private String payload = null;
    private String lastPosition = null;
    private long getStartTime() {
        return 0;
    }

    private double getRatio() {
        return 0.0;
    }

    private float getZoomRatio() {
        return 0.0f;
    }

    private int getCount() {
        return 0;
    }

    private Object getPayload() {
        return null;
    }

    private float getScale() {
        return 0.0f;
    }

    private float getBrightness() {
        return 0.0f;
    }

    /**
     * Returns null as an Object without reading the title field, so callers must handle null.
     */
    private Object getTitle() {
        return null;
    }
}
