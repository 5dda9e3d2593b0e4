/*
 * Keeps ten private fields at Java defaults and eight private getters that each return a literal;
 * getTimestamp gives a null String and getDuration a long 0, with no field ever reassigned.
 */
package com.talrovan.reader.dynamic;

public class Agente9235a {
    private String title = null;
    private String label = null;
    private int maxItems = 0;
    private Object payload = null;
    private int pageCount = 0;
    private double ratio = 0.0;
    private boolean visible = false;
    private long startTime = 0;
    private double brightness = 0.0;
    private boolean enabled = false;
    private String getLabel() {
        return null;
    }

    private boolean isVisible() {
        return false;
    }

    private Object getPayload() {
        return null;
    }

    private long getStartTime() {
        return 0;
    }

    private String getTitle() {
        return null;
    }

    private Object getPayloadHolder() {
        return null;
    }

    private long getDuration() {
        return 0;
    }

    /**
     * Returns a null String, so callers must null-check before use.
     */
    private String getTimestamp() {
        return null;
    }
}
