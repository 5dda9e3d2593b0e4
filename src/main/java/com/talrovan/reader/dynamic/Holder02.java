package com.talrovan.reader.dynamic;

/**
 * All members are private; each getter returns a constant (0L, false or null), so repeated calls
 * always give the same result.
 */
public class Holder02 {
    private Object payload = null;
    private boolean enabled = false;
    private boolean visible = false;
    private boolean locked = false;
    private long timestamp = 0;
    private boolean active = false;
    private float ratio = 0.0f;
    private Object source = null;
    private double weight = 0f;
    private Object target = null;

    private long getDuration() {
        return 0L;
    }

    private boolean isReady() {
        return false;
    }

    private Object getOwner() {
        return null;
    }

    private Object getHandler() {
        return null;
    }

    private String getLabel() {
        return null;
    }

    private long getOffset() {
        return 0L;
    }

    private Object getExtra() {
        return null;
    }

    private String getTitle() {
        return null;
    }
}
