package com.talrovan.reader.dynamic;

public class Holder22 {
    private boolean checked = false;
    private boolean enabled = false;
    private int count = 0;
    private boolean visible = false;
    private Object payload = null;
    private float ratio = 0.0f;
    private double amount = 0f;
    private long offset = 0L;
    private float scale = 0.0f;
    private double score = 0f;

    private boolean isReady() {
        return false;
    }

    /**
     * Returns 0.0, obtained by widening the float literal 0f to double.
     */
    private double getWeight() {
        return 0f;
    }

    private int getLevel() {
        return 0;
    }

    private int getIndex() {
        return 0;
    }

    private long getSize() {
        return 0L;
    }

    private boolean isActive() {
        return false;
    }

    private long getDuration() {
        return 0L;
    }

    private long getLimit() {
        return 0L;
    }
}
