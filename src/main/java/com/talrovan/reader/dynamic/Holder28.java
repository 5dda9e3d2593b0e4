package com.talrovan.reader.dynamic;

public class Holder28 {
    private int index = 0;
    private boolean enabled = false;
    private String label = null;
    private int count = 0;
    private int level = 0;
    private boolean visible = false;
    private Object payload = null;
    private int total = 0;
    /**
     * The float literal 0f widens to 0.0 in this double field.
     */
    private double weight = 0f;
    private boolean ready = false;

    private Object getSource() {
        return null;
    }

    private boolean isActive() {
        return false;
    }

    private Object getOwner() {
        return null;
    }

    private float getRatio() {
        return 0.0f;
    }

    private boolean isHidden() {
        return false;
    }

    private long getOffset() {
        return 0L;
    }

    private int getCode() {
        return 0;
    }

    private long getTimestamp() {
        return 0L;
    }
}
