package com.talrovan.reader.dynamic;

public class Holder10 {
    private int index = 0;
    private double amount = 0f;
    private int count = 0;
    private double score = 0f;
    private Object owner = null;
    private int level = 0;
    /**
     * A long field initialized with the int literal 0, which widens to 0L.
     */
    private long size = 0;
    private float ratio = 0.0f;
    private boolean visible = false;
    private double weight = 0f;

    private double getRate() {
        return 0f;
    }

    private boolean isLocked() {
        return false;
    }

    private long getOffset() {
        return 0L;
    }

    private Object getTarget() {
        return null;
    }

    private int getLimit() {
        return 0;
    }

    private float getScale() {
        return 0.0f;
    }

    private float getFactor() {
        return 0.0f;
    }

    private long getTimestamp() {
        return 0L;
    }
}
