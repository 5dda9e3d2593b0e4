package com.talrovan.reader.dynamic;

public class Holder27 {
    private boolean checked = false;
    private String name = null;
    private int count = 0;
    private Object payload = null;
    private long offset = 0L;
    private long timestamp = 0;
    private Object owner = null;
    private String title = null;
    private int index = 0;
    private boolean active = false;

    private long getDuration() {
        return 0L;
    }

    private long getSize() {
        return 0L;
    }

    /**
     * Each double getter here returns 0.0, widened from the float literal 0f.
     */
    private double getAmount() {
        return 0f;
    }

    private double getScore() {
        return 0f;
    }

    private double getWeight() {
        return 0f;
    }

    private double getRate() {
        return 0f;
    }

    private long getLimit() {
        return 0L;
    }

    private int getLevel() {
        return 0;
    }
}
