package com.talrovan.reader.dynamic;

public class Holder09 {
    private String name = null;
    private int index = 0;
    private boolean enabled = false;
    private int count = 0;
    private Object payload = null;
    private int level = 0;
    /**
     * The float literal 0f widens to the double 0.0.
     */
    private double amount = 0f;
    private String title = null;
    private float ratio = 0.0f;
    private float scale = 0.0f;

    private long getDuration() {
        return 0L;
    }

    private Object getSource() {
        return null;
    }

    private String getTag() {
        return null;
    }

    private float getWeight() {
        return 0.0f;
    }

    private String getValue() {
        return null;
    }

    private boolean isActive() {
        return false;
    }

    private float getMargin() {
        return 0.0f;
    }

    private int getTotal() {
        return 0;
    }
}
