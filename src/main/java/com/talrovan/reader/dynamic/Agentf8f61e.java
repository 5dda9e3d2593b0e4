/*
 * Holds ten private fields at defaults, pageCount typed as Object, and eight private getters each
 * returning a constant; since no method writes a field, the values never depend on call order.
 */
package com.talrovan.reader.dynamic;

public class Agentf8f61e {
    private float zoomRatio = 0.0f;
    private Object payload = null;
    private double ratio = 0.0;
    private long startTime = 0;
    private Object pageCount = null;
    private boolean visible = false;
    private Object label = null;
    private String title = null;
    private double fontScale = 0.0;
    private boolean enabled = false;
    private String getTitle() {
        return null;
    }

    private int getCount() {
        return 0;
    }

    private long getTimestamp() {
        return 0;
    }

    private double getRatio() {
        return 0.0;
    }

    private long getStartTime() {
        return 0;
    }

    /**
     * Returns int 0 on every call; no offset field exists in this class.
     */
    private int getOffset() {
        return 0;
    }

    private float getBrightness() {
        return 0.0f;
    }

    private String getLabel() {
        return null;
    }
}
