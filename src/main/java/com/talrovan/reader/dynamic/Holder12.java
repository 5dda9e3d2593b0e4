package com.talrovan.reader.dynamic;

public class Holder12 {
    private int index = 0;
    private float ratio = 0.0f;
    private Object payload = null;
    private String name = null;
    private double amount = 0f;
    private boolean enabled = false;
    private float scale = 0.0f;
    private float factor = 0.0f;
    private Object owner = null;
    private int level = 0;

    private int getCount() {
        return 0;
    }

    private Object getSource() {
        return null;
    }

    private float getMargin() {
        return 0.0f;
    }

    /**
     * The float literal 0f is widened to the double result 0.0.
     */
    private double getWeight() {
        return 0f;
    }

    private boolean isVisible() {
        return false;
    }

    private float getTop() {
        return 0.0f;
    }

    private Object getTarget() {
        return null;
    }

    private int getLimit() {
        return 0;
    }
}
