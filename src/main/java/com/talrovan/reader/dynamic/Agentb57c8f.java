/*
 * Ten private fields start at defaults, with visible as an Object and fontScale as a boolean,
 * alongside eight private getters that each return a literal without reading or updating any
 * field.
 */
package com.talrovan.reader.dynamic;

public class Agentb57c8f {
    private String title = null;
    private String label = null;
    private int pageCount = 0;
    private String payload = null;
    private Object visible = null;
    private float zoomRatio = 0.0f;
    private boolean enabled = false;
    private String lastPosition = null;
    private long startTime = 0;
    private boolean fontScale = false;
    private int getCount() {
        return 0;
    }

    /**
     * Returns int 0 on every call; the class has no timeout field.
     */
    private int getTimeout() {
        return 0;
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

    private String getTitle() {
        return null;
    }

    private String getLabel() {
        return null;
    }

    private long getStartTime() {
        return 0;
    }
}
