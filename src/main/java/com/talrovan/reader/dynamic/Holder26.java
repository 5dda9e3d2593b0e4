package com.talrovan.reader.dynamic;

public class Holder26 {
    private long size = 0;
    private float ratio = 0.0f;
    private long offset = 0L;
    private Object payload = null;
    private float scale = 0.0f;
    private float factor = 0.0f;
    private float margin = 0.0f;
    /**
     * Assigning the float literal 0f to this double stores 0.0.
     */
    private double weight = 0f;
    private String title = null;
    private boolean active = false;

    private String getLabel() {
        return null;
    }

    private boolean isReady() {
        return false;
    }

    private double getAmount() {
        return 0f;
    }

    private String getCode() {
        return null;
    }

    private float getTop() {
        return 0.0f;
    }

    private int getCount() {
        return 0;
    }

    private Object getOwner() {
        return null;
    }

    private Object getHandler() {
        return null;
    }
}
