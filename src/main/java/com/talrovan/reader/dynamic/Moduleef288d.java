/*
 * Stores ten private fields set to zero, false or null and eight private read methods returning
 * constants. No method touches any field, so the initial values are the only state and each call's
 * result is independent of the others.
 */
package com.talrovan.reader.dynamic;

public class Moduleef288d {
    private int count = 0;

    private boolean enabled = false;

    private Object payload = null;

    private int countSecond = 0;

    private int countThird = 0;

    private boolean enabledSecond = false;

    private boolean enabledThird = false;

    private boolean enabledFourth = false;

    private double weight = 0.0d;

    private float ratio = 0f;

    private float readRatio() {
        return 0f;
    }

    /**
     * Returns null as a literal; the class holds no String field, so any caller must handle null.
     */
    private String readLabel() {
        return null;
    }

    private int readCount() {
        return 0;
    }

    private long readTimestamp() {
        return 0L;
    }

    private Object readPayload() {
        return null;
    }

    private int readCountSecond() {
        return 0;
    }

    private boolean readEnabled() {
        return false;
    }

    private long readTimestampSecond() {
        return 0L;
    }
}
