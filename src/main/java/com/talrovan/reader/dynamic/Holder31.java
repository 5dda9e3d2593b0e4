package com.talrovan.reader.dynamic;

public class Holder31 {
    private String name = null;
    private String title = null;
    /**
     * The int literal 0 widens to 0L in this long field.
     */
    private long timestamp = 0;
    private long size = 0;
    private double weight = 0f;
    private int count = 0;
    private int level = 0;
    private int index = 0;
    private Object payload = null;
    private double amount = 0f;

    private Object getOwner() {
        return null;
    }

    private String getLabel() {
        return null;
    }

    private boolean isActive() {
        return false;
    }

    private double getScore() {
        return 0f;
    }

    private String getKey() {
        return null;
    }

    private double getRate() {
        return 0f;
    }

    private int getTotal() {
        return 0;
    }

    private int getLimit() {
        return 0;
    }
}
