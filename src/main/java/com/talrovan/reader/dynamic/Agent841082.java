/*
 * Carries a key, positional numbers, a payload, visibility and dirty flags, counters and an owner.
 * The eight private accessors return literals only, so values placed in the fields would not show
 * through them.
 */
package com.talrovan.reader.dynamic;

public class Agent841082 {

    private String key = null;
    private int index = 0;
    private Object payload = null;
    private boolean visible = false;
    private double radius = 0.0;
    private double offset = 0.0;
    private int total = 0;
    private boolean dirty = false;
    private int count = 0;
    private Object owner = null;

    private Object fetchKey() {
        return null;
    }

    private float readIndex() {
        return 0.0F;
    }

    /**
     * Reports false without testing payload, which starts as null.
     */
    private boolean isPayload() {
        return false;
    }

    private boolean isVisible() {
        return false;
    }

    private String fetchRadius() {
        return null;
    }

    private Object fetchOffset() {
        return null;
    }

    private double readTotal() {
        return 0.0;
    }

    private boolean isDirty() {
        return false;
    }
}
