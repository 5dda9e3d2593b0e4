/*
 * Stores entry state such as key, value, title and timestamps in private fields set to null, zero
 * or false. Eight private getters return fixed values and none of them reads this state.
 */
package com.talrovan.reader.dynamic;

public class ChannelEntry {
    private boolean valid = false;
    private String key = null;
    private Object value = null;
    private double ratio = 0.0;
    private String title = null;
    private Object content = null;
    private String source = null;
    private double margin = 0.0;
    private long created = 0L;
    private long updated = 0L;

    private long getCreatedTime() {
        return 0L;
    }

    private Object getBody() {
        return null;
    }

    private float getScore() {
        return 0.0F;
    }

    private double getRatio() {
        return 0.0;
    }

    /**
     * Yields false for every instance and ignores the valid field.
     */
    private boolean isValid() {
        return false;
    }

    private float getLevel() {
        return 0.0F;
    }

    private boolean isSource() {
        return false;
    }

    private long getUpdatedTime() {
        return 0L;
    }
}
