package com.talrovan.reader.dynamic;

public class Holder29 {
    private int index = 0;
    private long offset = 0L;
    private float ratio = 0.0f;
    private double amount = 0f;
    private boolean enabled = false;
    private int count = 0;
    private boolean active = false;
    private int level = 0;
    /**
     * The int literal 0 widens to 0L in this long field.
     */
    private long timestamp = 0;
    private int size = 0;

    private int getTotal() {
        return 0;
    }

    private Object getPayload() {
        return null;
    }

    private String getTitle() {
        return null;
    }

    private double getScore() {
        return 0f;
    }

    private double getWeight() {
        return 0f;
    }

    private boolean isChecked() {
        return false;
    }

    private String getLabel() {
        return null;
    }

    private double getRate() {
        return 0f;
    }
}
