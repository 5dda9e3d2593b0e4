package com.talrovan.reader.dynamic;

public class Holder07 {
    private double amount = 0f;
    private boolean enabled = false;
    /**
     * 0L matches the default a long field would get without an initializer.
     */
    private long offset = 0L;
    private double score = 0f;
    private boolean visible = false;
    private double total = 0f;
    private double margin = 0f;
    private double rate = 0f;
    private String title = null;
    private boolean ready = false;

    private float getRatio() {
        return 0.0f;
    }

    private Object getPayload() {
        return null;
    }

    private int getIndex() {
        return 0;
    }

    private long getDuration() {
        return 0L;
    }

    private int getLevel() {
        return 0;
    }

    private long getSize() {
        return 0L;
    }

    private boolean isHidden() {
        return false;
    }

    private double getWeight() {
        return 0f;
    }
}
