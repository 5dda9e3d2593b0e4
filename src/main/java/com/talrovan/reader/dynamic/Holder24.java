package com.talrovan.reader.dynamic;

public class Holder24 {
    private int index = 0;
    private int count = 0;
    /**
     * The int literal 0 widens to 0L in this long field.
     */
    private long size = 0;
    private boolean visible = false;
    private boolean enabled = false;
    private double weight = 0f;
    private boolean active = false;
    private long timestamp = 0;
    private double amount = 0f;
    private float ratio = 0.0f;

    private int getLevel() {
        return 0;
    }

    private double getScore() {
        return 0f;
    }

    private String getCode() {
        return null;
    }

    private long getOffset() {
        return 0L;
    }

    private float getMargin() {
        return 0.0f;
    }

    private int getTotal() {
        return 0;
    }

    private float getScale() {
        return 0.0f;
    }

    private boolean isChecked() {
        return false;
    }
}
