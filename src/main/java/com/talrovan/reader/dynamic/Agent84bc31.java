/*
 * Keeps ten private fields at defaults, with lastPosition and fontScale as Object and timeout as a
 * String, beside eight private getters returning literals; nothing assigns any field after
 * construction.
 */
package com.talrovan.reader.dynamic;

public class Agent84bc31 {
    private boolean enabled = false;
    private String title = null;
    private float ratio = 0.0f;
    private Object payload = null;
    private String label = null;
    private long startTime = 0;
    private Object lastPosition = null;
    private boolean visible = false;
    private Object fontScale = null;
    private String timeout = null;
    private Object getPayload() {
        return null;
    }

    private int getCount() {
        return 0;
    }

    private long getStartTime() {
        return 0;
    }

    private boolean isVisible() {
        return false;
    }

    /**
     * Returns 0 as a long on every call, independent of the lastPosition field.
     */
    private long getCursor() {
        return 0;
    }

    private float getScale() {
        return 0.0f;
    }

    private String getTitle() {
        return null;
    }

    private long getTimestamp() {
        return 0;
    }
}
