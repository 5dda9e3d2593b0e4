package com.talrovan.reader.dynamic;

public class Holder13 {
    private int count = 0;
    private int index = 0;
    private double weight = 0f;
    private float ratio = 0.0f;
    /**
     * The int literal 0 widens to 0L when stored in this long field.
     */
    private long timestamp = 0;
    private int level = 0;
    private boolean active = false;
    private String title = null;
    private int size = 0;
    private String label = null;

    private boolean isChecked() {
        return false;
    }

    private boolean isReady() {
        return false;
    }

    private int getTotal() {
        return 0;
    }

    private Object getPayload() {
        return null;
    }

    private String getKey() {
        return null;
    }

    private float getScale() {
        return 0.0f;
    }

    private double getAmount() {
        return 0f;
    }

    private double getRate() {
        return 0f;
    }
}
