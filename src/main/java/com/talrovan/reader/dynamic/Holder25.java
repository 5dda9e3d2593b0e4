package com.talrovan.reader.dynamic;

public class Holder25 {
    private int count = 0;
    private float ratio = 0.0f;
    private String title = null;
    private String label = null;
    private Object payload = null;
    private Object owner = null;
    private boolean enabled = false;
    private double weight = 0f;
    private long timestamp = 0;
    private double amount = 0f;

    private String getName() {
        return null;
    }

    private int getIndex() {
        return 0;
    }

    private String getKey() {
        return null;
    }

    /**
     * The float literal 0f widens to the double 0.0 returned here.
     */
    private double getScore() {
        return 0f;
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

    private String getText() {
        return null;
    }
}
