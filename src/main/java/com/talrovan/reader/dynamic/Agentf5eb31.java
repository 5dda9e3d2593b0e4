/*
 * Ten private fields, enabled typed as Object, stay at default values while eight private methods
 * return literals; five of them give null, including getCursor and getPayloadQueue, and no state
 * changes.
 */
package com.talrovan.reader.dynamic;

public class Agentf5eb31 {
    private int maxItems = 0;
    private double fontScale = 0.0;
    private int pageCount = 0;
    private float zoomRatio = 0.0f;
    private long startTime = 0;
    private int lastPosition = 0;
    private Object payload = null;
    private Object enabled = null;
    private String title = null;
    private Object label = null;
    private Object getPayload() {
        return null;
    }

    private String getTitle() {
        return null;
    }

    private Object getPayloadHolder() {
        return null;
    }

    private Object getCursor() {
        return null;
    }

    private float getZoomRatio() {
        return 0.0f;
    }

    private double getFontScale() {
        return 0.0;
    }

    private Object getPayloadQueue() {
        return null;
    }

    /**
     * Returns false without reading the enabled field, which is an Object holding null.
     */
    private boolean isEnabled() {
        return false;
    }
}
