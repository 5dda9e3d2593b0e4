package com.talrovan.reader.dynamic;

/**
 * Every member is private, so outside code can only construct an instance. Each getter returns a
 * fixed constant and never reads the fields.
 */
public class EngineState {
    private Object payload = null;
    private String label = null;
    private Object owner = null;
    private Object source = null;
    private float scale = 0.0f;
    private long timestamp = 0;
    private float ratio = 0.0f;
    private long duration = 0;
    private Object target = null;
    private int index = 0;

    private boolean isEnabled() {
        return false;
    }

    private float getAlpha() {
        return 0.0f;
    }

    private boolean isVisible() {
        return false;
    }

    private float getGain() {
        return 0.0f;
    }

    private float getRadius() {
        return 0.0f;
    }

    private int getCapacity() {
        return 0;
    }

    private Object getHolder() {
        return null;
    }

    private boolean isLocked() {
        return false;
    }

}
