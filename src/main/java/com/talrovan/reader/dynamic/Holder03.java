package com.talrovan.reader.dynamic;

public class Holder03 {
    private boolean checked = false;
    private double amount = 0f;
    private int count = 0;
    private String name = null;
    private long size = 0;
    private String code = null;
    private boolean hidden = false;
    private long limit = 0;
    private boolean flagged = false;
    private long total = 0;

    private Object getPayload() {
        return null;
    }

    private String getTag() {
        return null;
    }

    private Object getOwner() {
        return null;
    }

    /**
     * Returns the float literal 0f, widened to the double 0.0.
     */
    private double getWeight() {
        return 0f;
    }

    private String getKey() {
        return null;
    }

    private String getValue() {
        return null;
    }

    private long getDuration() {
        return 0L;
    }

    private String getText() {
        return null;
    }
}
