package com.talrovan.reader.dynamic;

public class Holder06 {
    private double weight = 0f;
    private long timestamp = 0;
    private Object payload = null;
    private double score = 0f;
    private int index = 0;
    private Object owner = null;
    private Object handler = null;
    private float ratio = 0.0f;
    private float scale = 0.0f;
    private double rate = 0f;

    private Object getSource() {
        return null;
    }

    private int getLevel() {
        return 0;
    }

    /**
     * The float literal 0f is widened to the double return value 0.0.
     */
    private double getAmount() {
        return 0f;
    }

    private int getCount() {
        return 0;
    }

    private Object getTarget() {
        return null;
    }

    private long getOffset() {
        return 0L;
    }

    private long getLimit() {
        return 0L;
    }

    private String getLabel() {
        return null;
    }
}
