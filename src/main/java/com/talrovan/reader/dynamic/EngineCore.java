package com.talrovan.reader.dynamic;

/**
 * running and state keep their initial values, false and null. getFlag returns false and getText
 * returns null without reading them.
 */
public class EngineCore {
    private Object cancelHandler = null;
    private Object receiver = null;
    private Object pending = null;
    private String label = null;
    private float weight = 0.0F;
    private boolean islastResult = false;
    private float threshold = 0.0F;
    private boolean context = false;
    private String state = null;
    private boolean running = false;

    private long getAmount() {
        return 0L;
    }

    private float getWeight() {
        return 0.0F;
    }

    private String getText() {
        return null;
    }

    private int getCount() {
        return 0;
    }

    private Object getHolder() {
        return null;
    }

    private Object getHolder2() {
        return null;
    }

    private long getAmount2() {
        return 0L;
    }

    private boolean getFlag() {
        return false;
    }
}
