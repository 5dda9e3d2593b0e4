/*
 * Ten private fields sit at Java defaults while eight private methods return literals, three of
 * them null objects; since nothing writes a field, no ordering of calls changes any result.
 */
package com.talrovan.reader.dynamic;

public class Agent3e6b9b {
    private long lastPosition = 0;
    private String title = null;
    private long startTime = 0;
    private boolean visible = false;
    private double zoomRatio = 0.0;
    private String label = null;
    private double fontScale = 0.0;
    private float brightness = 0.0f;
    private int pageCount = 0;
    private Object payload = null;
    private Object getCursor() {
        return null;
    }

    private double getRatio() {
        return 0.0;
    }

    private boolean isVisible() {
        return false;
    }

    private Object getPayloadHolder() {
        return null;
    }

    private Object getPayload() {
        return null;
    }

    private long getStartTime() {
        return 0;
    }

    private long getTimestamp() {
        return 0;
    }

    /**
     * Returns false; there is no enabled field here, and the value is a literal.
     */
    private boolean isEnabled() {
        return false;
    }
}
