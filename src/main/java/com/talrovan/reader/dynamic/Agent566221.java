/*
 * Keeps ten private fields, including a String fontScale and a long maxItems, at default values
 * and provides eight private methods that each return a fixed literal without reading or updating
 * those fields.
 */
package com.talrovan.reader.dynamic;

public class Agent566221 {
    private String title = null;
    private long startTime = 0;
    private boolean visible = false;
    private String label = null;
    private long timeout = 0;
    private long lastPosition = 0;
    private long maxItems = 0;
    private int retryCount = 0;
    private Object payload = null;
    private String fontScale = null;
    private int getSize() {
        return 0;
    }

    private float getRatio() {
        return 0.0f;
    }

    private long getStartTime() {
        return 0;
    }

    private Object getPayloadHolder() {
        return null;
    }

    /**
     * Returns false whatever the visible field holds, since it returns a literal.
     */
    private boolean isVisible() {
        return false;
    }

    private Object getPayload() {
        return null;
    }

    private long getTimestamp() {
        return 0;
    }

    private int getCount() {
        return 0;
    }
}
