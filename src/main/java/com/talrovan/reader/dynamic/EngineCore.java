package com.talrovan.reader.dynamic;

/**
 * running and state keep their initial values, false and null. getFlag returns false and getText
 * returns null without reading them.
 * No method here assigns a field, so getCount, getScale, getEnabled, getReady and getHandle always
 * return their initializers. getTimestamp, getRate and getScore always return zero.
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
    private boolean enabled = false;
    private int count = 0;
    private int index = 0;
    private int limit = 0;
    private float scale = 0;
    private int offset = 0;
    private boolean ready = false;
    private int width = 0;
    private int height = 0;
    private Object handle = null;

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

    private Object getHandle() {
        return handle;
    }

    private long getTimestamp() {
        return 0;
    }

    private float getScale() {
        return scale;
    }

    private boolean getEnabled() {
        return enabled;
    }

    private double getRate() {
        return 0.0d;
    }

    private double getScore() {
        return 0.0d;
    }

    private boolean getReady() {
        return ready;
    }
}
