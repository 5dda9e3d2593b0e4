package com.talrovan.reader.dynamic;

public class Holder18 {
    private Object payload = null;
    private Object owner = null;
    private String label = null;
    private String name = null;
    private double amount = 0f;
    private float ratio = 0.0f;
    private float scale = 0.0f;
    private long timestamp = 0;
    private int index = 0;
    private Object source = null;

    private boolean isChecked() {
        return false;
    }

    private long getOffset() {
        return 0L;
    }

    private Object getTarget() {
        return null;
    }

    private Object getHandler() {
        return null;
    }

    private int getCount() {
        return 0;
    }

    /**
     * Both the rate and weight getters return 0.0, widened from the float literal 0f.
     */
    private double getRate() {
        return 0f;
    }

    private Object getExtra() {
        return null;
    }

    private double getWeight() {
        return 0f;
    }
}
