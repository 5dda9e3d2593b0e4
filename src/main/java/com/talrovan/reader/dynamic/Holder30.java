package com.talrovan.reader.dynamic;

public class Holder30 {
    private boolean checked = false;
    private boolean enabled = false;
    private long offset = 0L;
    private boolean visible = false;
    /**
     * The float literal 0f widens to the double 0.0 stored here.
     */
    private double amount = 0f;
    private float ratio = 0.0f;
    private boolean active = false;
    private int count = 0;
    private int index = 0;
    private float scale = 0.0f;

    private float getFactor() {
        return 0.0f;
    }

    private double getWeight() {
        return 0f;
    }

    private boolean isReady() {
        return false;
    }

    private int getLevel() {
        return 0;
    }

    private double getScore() {
        return 0f;
    }

    private boolean isHidden() {
        return false;
    }

    private boolean isLocked() {
        return false;
    }

    private boolean isEnabled() {
        return false;
    }
}
