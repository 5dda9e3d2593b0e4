package com.talrovan.reader.dynamic;

public class Holder14 {
    private Object payload = null;
    private double amount = 0f;
    private double score = 0f;
    private Object owner = null;
    private String name = null;
    private float ratio = 0.0f;
    private long offset = 0L;
    private int index = 0;
    private Object source = null;
    private int count = 0;

    private float getScale() {
        return 0.0f;
    }

    private Object getHandler() {
        return null;
    }

    /**
     * Returns double 0.0, widened from the float literal 0f.
     */
    private double getMargin() {
        return 0f;
    }

    private String getTag() {
        return null;
    }

    private boolean isVisible() {
        return false;
    }

    private int getLevel() {
        return 0;
    }

    private Object getExtra() {
        return null;
    }

    private int getLimit() {
        return 0;
    }
}
