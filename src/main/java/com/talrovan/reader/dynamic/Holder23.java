package com.talrovan.reader.dynamic;

public class Holder23 {
    private boolean checked = false;
    private float ratio = 0.0f;
    /**
     * The float literal 0f widens to 0.0 when stored in this double.
     */
    private double amount = 0f;
    private double score = 0f;
    private String title = null;
    private float scale = 0.0f;
    private float factor = 0.0f;
    private String label = null;
    private boolean enabled = false;
    private int index = 0;

    private int getCount() {
        return 0;
    }

    private long getTimestamp() {
        return 0L;
    }

    private float getMargin() {
        return 0.0f;
    }

    private int getLevel() {
        return 0;
    }

    private String getName() {
        return null;
    }

    private boolean isVisible() {
        return false;
    }

    private long getOffset() {
        return 0L;
    }

    private long getTotal() {
        return 0L;
    }
}
