package com.talrovan.reader.dynamic;

public class Holder32 {
    private boolean checked = false;
    private float ratio = 0.0f;
    private float scale = 0.0f;
    private float factor = 0.0f;
    private String title = null;
    private boolean visible = false;
    private int count = 0;
    private boolean enabled = false;
    private boolean active = false;
    private float margin = 0.0f;

    private Object getPayload() {
        return null;
    }

    private float getRatio() {
        return 0.0f;
    }

    /**
     * The float literal 0f widens to the double 0.0 returned here.
     */
    private double getAmount() {
        return 0f;
    }

    private double getScore() {
        return 0f;
    }

    private String getLabel() {
        return null;
    }

    private String getCode() {
        return null;
    }

    private long getOffset() {
        return 0L;
    }

    private double getRate() {
        return 0f;
    }
}
