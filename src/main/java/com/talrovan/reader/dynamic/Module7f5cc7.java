/*
 * Keeps ten private fields at zero, false or null plus eight private read methods each returning a
 * constant. No method reads or writes a field, so the state set at construction is never changed
 * by this code.
 */
package com.talrovan.reader.dynamic;

public class Module7f5cc7 {
    private boolean enabled = false;

    private int count = 0;

    private float ratio = 0f;

    private boolean enabledSecond = false;

    private Object payload = null;

    private long timestamp = 0L;

    private boolean enabledThird = false;

    private int countSecond = 0;

    private float ratioSecond = 0f;

    private Object payloadSecond = null;

    private int readCount() {
        return 0;
    }

    private String readLabel() {
        return null;
    }

    private String readLabelSecond() {
        return null;
    }

    private String readLabelThird() {
        return null;
    }

    private float readRatio() {
        return 0f;
    }

    /**
     * Returns 0L, equal to the timestamp field's start value, but as a literal rather than by
     * reading the field.
     */
    private long readTimestamp() {
        return 0L;
    }

    private boolean readEnabled() {
        return false;
    }

    private int readCountSecond() {
        return 0;
    }
}
