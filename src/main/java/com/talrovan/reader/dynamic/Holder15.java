package com.talrovan.reader.dynamic;

public class Holder15 {
    private float ratio = 0.0f;
    private String title = null;
    private String label = null;
    private int count = 0;
    private boolean enabled = false;
    private String code = null;
    private int level = 0;
    private boolean active = false;
    /**
     * The int literal 0 widens to 0L in this long field, equal to its default.
     */
    private long timestamp = 0;
    private float scale = 0.0f;

    private String getText() {
        return null;
    }

    private String getTag() {
        return null;
    }

    private String getKey() {
        return null;
    }

    private long getOffset() {
        return 0L;
    }

    private double getWeight() {
        return 0f;
    }

    private String getValue() {
        return null;
    }

    private long getDuration() {
        return 0L;
    }

    private long getLimit() {
        return 0L;
    }
}
