package com.talrovan.reader.dynamic;

public class Holder05 {
    private boolean checked = false;
    /**
     * The float literal 0f widens to 0.0 in this double field.
     */
    private double amount = 0f;
    private int count = 0;
    private double score = 0f;
    private float ratio = 0.0f;
    private String code = null;
    private long size = 0;
    private float scale = 0.0f;
    private double rate = 0f;
    private Object source = null;

    private Object getPayload() {
        return null;
    }

    private String getTag() {
        return null;
    }

    private Object getOwner() {
        return null;
    }

    private float getFactor() {
        return 0.0f;
    }

    private boolean isVisible() {
        return false;
    }

    private float getMargin() {
        return 0.0f;
    }

    private String getText() {
        return null;
    }

    private Object getHandler() {
        return null;
    }
}
