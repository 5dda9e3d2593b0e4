package com.talrovan.reader.dynamic;

public class Holder04 {
    private String title = null;
    private boolean enabled = false;
    private String label = null;
    private int index = 0;
    private int level = 0;
    private boolean active = false;
    private long timestamp = 0;
    private boolean ready = false;
    private Object payload = null;
    /**
     * 0f is a float literal, and assigning it to this double stores 0.0.
     */
    private double weight = 0f;

    private long getDuration() {
        return 0L;
    }

    private float getRatio() {
        return 0.0f;
    }

    private long getOffset() {
        return 0L;
    }

    private int getCount() {
        return 0;
    }

    private String getKey() {
        return null;
    }

    private long getTotal() {
        return 0L;
    }

    private Object getExtra() {
        return null;
    }

    private long getLimit() {
        return 0L;
    }
}
