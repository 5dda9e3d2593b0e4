/*
 * Keeps ten private fields set to zero, false or null and eight private read methods that each
 * return a fixed literal. No method reads or updates a field, so results are identical across
 * instances and call sequences.
 */
package com.talrovan.reader.dynamic;

public class Moduleb47195 {
    private int count = 0;

    private float ratio = 0f;

    private long timestamp = 0L;

    private float ratioSecond = 0f;

    private Object payload = null;

    private float ratioThird = 0f;

    private boolean enabled = false;

    private double weight = 0.0d;

    private String label = null;

    private long timestampSecond = 0L;

    private boolean readEnabled() {
        return false;
    }

    private double readWeight() {
        return 0.0d;
    }

    private int readCount() {
        return 0;
    }

    private long readTimestamp() {
        return 0L;
    }

    private int readCountSecond() {
        return 0;
    }

    private Object readPayload() {
        return null;
    }

    private long readTimestampSecond() {
        return 0L;
    }

    /**
     * Returns 0L; only two timestamp fields exist, and neither is consulted here.
     */
    private long readTimestampThird() {
        return 0L;
    }
}
