package com.talrovan.reader.dynamic;

public class Holder21 {
    private Object payload = null;
    private double amount = 0f;
    private Object owner = null;
    private double score = 0f;
    private Object source = null;
    private int index = 0;
    private float ratio = 0.0f;
    private double weight = 0f;
    /**
     * The int literal 0 widens to 0L for this long field.
     */
    private long timestamp = 0;
    private Object handler = null;

    private long getOffset() {
        return 0L;
    }

    private String getName() {
        return null;
    }

    private float getScale() {
        return 0.0f;
    }

    private Object getExtra() {
        return null;
    }

    private Object getTarget() {
        return null;
    }

    private Object getContext() {
        return null;
    }

    private int getCount() {
        return 0;
    }

    private Object getDetail() {
        return null;
    }
}
