/*
 * Keeps ten private fields at zero, false or null plus eight private read methods that each return
 * a literal. No method reads or assigns a field, so results are the same for every instance and
 * every sequence of calls.
 */
package com.talrovan.reader.dynamic;

public class Modulee4dd6b {
    private int count = 0;

    private boolean enabled = false;

    private long timestamp = 0L;

    private String label = null;

    private long timestampSecond = 0L;

    private String labelSecond = null;

    private Object payload = null;

    private int countSecond = 0;

    private long timestampThird = 0L;

    private float ratio = 0f;

    private Object readPayload() {
        return null;
    }

    private Object readPayloadSecond() {
        return null;
    }

    private long readTimestamp() {
        return 0L;
    }

    private String readLabel() {
        return null;
    }

    private Object readPayloadThird() {
        return null;
    }

    private int readCount() {
        return 0;
    }

    /**
     * Returns the literal 0.0; no double field is declared in this class to supply a weight.
     */
    private double readWeight() {
        return 0.0d;
    }

    private float readRatio() {
        return 0f;
    }
}
