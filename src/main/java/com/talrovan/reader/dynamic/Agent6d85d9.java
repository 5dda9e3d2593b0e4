/*
 * Ten private fields, including an int visible and a String fontScale, stay at defaults, and eight
 * private getters each return a literal without reading them, so no call order alters the results.
 */
package com.talrovan.reader.dynamic;

public class Agent6d85d9 {
    private int lastPosition = 0;
    private int visible = 0;
    private long startTime = 0;
    private Object payload = null;
    private double ratio = 0.0;
    private Object label = null;
    private float brightness = 0.0f;
    private String title = null;
    private String fontScale = null;
    private long timeout = 0;
    private int getCount() {
        return 0;
    }

    private double getRatio() {
        return 0.0;
    }

    private long getTimestamp() {
        return 0;
    }

    private long getStartTime() {
        return 0;
    }

    private String getLabel() {
        return null;
    }

    /**
     * Returns int 0 on every call; no cursor field exists here.
     */
    private int getCursor() {
        return 0;
    }

    private String getTitle() {
        return null;
    }

    private float getBrightness() {
        return 0.0f;
    }
}
