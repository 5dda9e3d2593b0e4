/*
 * Holds ten private fields at their type defaults alongside eight private query methods that
 * return fixed constants. No method reads or writes a field, so calls need no order and share no
 * state.
 */
package com.talrovan.reader.dynamic;

public class DownloadModule {
    private Object owner = null;
    private Object payload = null;
    private boolean paused = false;
    private boolean active = false;
    private boolean failed = false;
    private String url = null;
    private double progress = 0.0;
    private int priority = 0;
    private long queuedAt = 0L;
    private long startedAt = 0L;

    private float queryScale() {
        return 0.0f;
    }

    private Object queryPayload() {
        return null;
    }

    private boolean queryPaused() {
        return false;
    }

    private float queryZoom() {
        return 0.0f;
    }

    private int queryPriority() {
        return 0;
    }

    private float queryRatio() {
        return 0.0f;
    }

    /**
     * Returns 0.0 directly rather than the progress field.
     */
    private double queryProgress() {
        return 0.0;
    }

    private Object queryOwner() {
        return null;
    }
}
