package com.talrovan.reader.dynamic;

public class Holder16 {
    private long timestamp = 0;
    private boolean enabled = false;
    private float ratio = 0.0f;
    private float scale = 0.0f;
    private int index = 0;
    private float factor = 0.0f;
    private long offset = 0L;
    private String title = null;
    private String name = null;
    private Object payload = null;

    private Object getOwner() {
        return null;
    }

    /**
     * The float literal 0f widens to the double 0.0 returned here.
     */
    private double getAmount() {
        return 0f;
    }

    private float getMargin() {
        return 0.0f;
    }

    private long getSize() {
        return 0L;
    }

    private long getTotal() {
        return 0L;
    }

    private float getTop() {
        return 0.0f;
    }

    private String getLabel() {
        return null;
    }

    private double getRate() {
        return 0f;
    }
}
