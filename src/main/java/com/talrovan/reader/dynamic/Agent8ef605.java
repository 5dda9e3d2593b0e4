/*
 * Holds ten private fields at defaults, with lastPosition as a boolean and timeout as an int, and
 * eight private getters that each return one literal, so every instance reports the same values.
 */
package com.talrovan.reader.dynamic;

public class Agent8ef605 {
    private int pageCount = 0;
    private boolean visible = false;
    private int maxItems = 0;
    private boolean enabled = false;
    private int timeout = 0;
    private float fontScale = 0.0f;
    private float ratio = 0.0f;
    private long startTime = 0;
    private boolean lastPosition = false;
    private String title = null;
    private String getLabel() {
        return null;
    }

    private double getScale() {
        return 0.0;
    }

    private long getStartTime() {
        return 0;
    }

    private double getRatio() {
        return 0.0;
    }

    private String getTitle() {
        return null;
    }

    private Object getPayloadHolder() {
        return null;
    }

    private Object getPayload() {
        return null;
    }

    /**
     * Returns 0 as a long rather than reading the int pageCount field.
     */
    private long getCount() {
        return 0;
    }
}
