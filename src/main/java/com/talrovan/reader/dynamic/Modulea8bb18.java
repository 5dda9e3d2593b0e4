/*
 * Declares ten private fields set to zero, false or null and eight private read methods, each
 * returning a constant. No method reads or writes a field, so every call gives the same answer
 * whatever came before.
 */
package com.talrovan.reader.dynamic;

public class Modulea8bb18 {
    private double weight = 0.0d;

    private String label = null;

    private boolean enabled = false;

    private int count = 0;

    private int countSecond = 0;

    private Object payload = null;

    private float ratio = 0f;

    private String labelSecond = null;

    private int countThird = 0;

    private boolean enabledSecond = false;

    private double readWeight() {
        return 0.0d;
    }

    /**
     * Returns 0L from a literal, since the class holds no long field to read.
     */
    private long readTimestamp() {
        return 0L;
    }

    private Object readPayload() {
        return null;
    }

    private double readWeightSecond() {
        return 0.0d;
    }

    private boolean readEnabled() {
        return false;
    }

    private boolean readEnabledSecond() {
        return false;
    }

    private double readWeightThird() {
        return 0.0d;
    }

    private String readLabel() {
        return null;
    }
}
