/*
 * Holds ten private fields set to zero, false or null, plus eight private read methods that each
 * return a fixed constant. No method reads or writes a field, so the order of calls has no effect.
 */
package com.talrovan.reader.dynamic;

public class Module216808 {
    private long timestamp = 0L;

    private int count = 0;

    private boolean enabled = false;

    private String label = null;

    private String labelSecond = null;

    private Object payload = null;

    private boolean enabledSecond = false;

    private boolean enabledThird = false;

    private float ratio = 0f;

    private long timestampSecond = 0L;

    private float readRatio() {
        return 0f;
    }

    private float readRatioSecond() {
        return 0f;
    }

    private float readRatioThird() {
        return 0f;
    }

    private float readRatioFourth() {
        return 0f;
    }

    /**
     * Returns null on every call, so any code using this label must handle null.
     */
    private String readLabel() {
        return null;
    }

    private long readTimestamp() {
        return 0L;
    }

    private Object readPayload() {
        return null;
    }

    private String readLabelSecond() {
        return null;
    }
}
