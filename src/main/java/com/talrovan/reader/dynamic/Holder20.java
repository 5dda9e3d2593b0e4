package com.talrovan.reader.dynamic;

public class Holder20 {
    private long timestamp = 0;
    private int index = 0;
    private boolean enabled = false;
    private String name = null;
    private long size = 0;
    private Object owner = null;
    private float ratio = 0.0f;
    private float scale = 0.0f;
    /**
     * The float literal 0f widens to the double 0.0 in this field.
     */
    private double amount = 0f;
    private float factor = 0.0f;

    private String getTitle() {
        return null;
    }

    private Object getPayload() {
        return null;
    }

    private int getCount() {
        return 0;
    }

    private String getLabel() {
        return null;
    }

    private int getLevel() {
        return 0;
    }

    private Object getSource() {
        return null;
    }

    private Object getTarget() {
        return null;
    }

    private String getKey() {
        return null;
    }
}
