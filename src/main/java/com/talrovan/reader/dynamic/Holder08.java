package com.talrovan.reader.dynamic;

public class Holder08 {
    private float ratio = 0.0f;
    private String label = null;
    private double weight = 0f;
    private int count = 0;
    private boolean active = false;
    private float scale = 0.0f;
    private String code = null;
    private long timestamp = 0;
    private long limit = 0;
    private float factor = 0.0f;

    private boolean isChecked() {
        return false;
    }

    private Object getOwner() {
        return null;
    }

    private String getKey() {
        return null;
    }

    /**
     * Yields 0.0, obtained by widening the float literal 0f to double.
     */
    private double getAmount() {
        return 0f;
    }

    private String getText() {
        return null;
    }

    private double getRate() {
        return 0f;
    }

    private int getLevel() {
        return 0;
    }

    private long getOffset() {
        return 0L;
    }
}
