package com.talrovan.reader.dynamic;

public class Holder17 {
    /**
     * The int literal 0 widens to 0L in this long field.
     */
    private long size = 0;
    private Object owner = null;
    private long offset = 0L;
    private boolean checked = false;
    private long total = 0;
    private boolean hidden = false;
    private long timestamp = 0;
    private String title = null;
    private Object payload = null;
    private boolean active = false;

    private int getCount() {
        return 0;
    }

    private Object getHandler() {
        return null;
    }

    private int getIndex() {
        return 0;
    }

    private String getName() {
        return null;
    }

    private boolean isReady() {
        return false;
    }

    private String getCode() {
        return null;
    }

    private String getTag() {
        return null;
    }

    private String getText() {
        return null;
    }
}
