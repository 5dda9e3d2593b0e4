/*
 * Keeps ten private fields set to zero, false or null, five of them null labels, and eight private
 * read methods returning fixed literals. No method touches a field, so results never depend on
 * state or call order.
 */
package com.talrovan.reader.dynamic;

public class Modulec52794 {
    private String label = null;

    private String labelSecond = null;

    private String labelThird = null;

    private String labelFourth = null;

    private String labelFifth = null;

    private double weight = 0.0d;

    private boolean enabled = false;

    private long timestamp = 0L;

    private float ratio = 0f;

    private double weightSecond = 0.0d;

    private long readTimestamp() {
        return 0L;
    }

    private long readTimestampSecond() {
        return 0L;
    }

    private long readTimestampThird() {
        return 0L;
    }

    private long readTimestampFourth() {
        return 0L;
    }

    /**
     * Returns null on every call regardless of the five label fields, so callers must handle null.
     */
    private String readLabel() {
        return null;
    }

    private boolean readEnabled() {
        return false;
    }

    private float readRatio() {
        return 0f;
    }

    private String readLabelSecond() {
        return null;
    }
}
