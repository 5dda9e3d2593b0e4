package com.talrovan.reader.dynamic;

public class Holder19 {
    private boolean checked = false;
    private Object payload = null;
    private boolean enabled = false;
    /**
     * Assigning the float literal 0f to this double stores 0.0.
     */
    private double amount = 0f;
    private float ratio = 0.0f;
    private long offset = 0L;
    private double score = 0f;
    private int level = 0;
    private String title = null;
    private String label = null;

    private double getWeight() {
        return 0f;
    }

    private long getSize() {
        return 0L;
    }

    private double getMargin() {
        return 0f;
    }

    private boolean isVisible() {
        return false;
    }

    private Object getOwner() {
        return null;
    }

    private boolean isActive() {
        return false;
    }

    private Object getHandler() {
        return null;
    }

    private boolean isReady() {
        return false;
    }
}
