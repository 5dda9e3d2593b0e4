package com.talrovan.reader.dynamic;

/**
 * No method here assigns a field, so getCount, getScale, getEnabled, getReady and getHandle always
 * return their initializers. getTimestamp, getRate and getScore always return zero.
 */
public class EngineCore {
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

    private int getCount() {
        return count;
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
