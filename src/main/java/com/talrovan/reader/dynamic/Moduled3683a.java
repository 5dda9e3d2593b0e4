/*
 * Holds ten private fields at zero, false or null and defines eight private read methods that each
 * return a constant. Because no method reads or writes a field, each call returns the same value
 * on any instance in any order.
 */
package com.talrovan.reader.dynamic;

public class Moduled3683a {
    private float ratio = 0f;

    private String label = null;

    private float ratioSecond = 0f;

    private long timestamp = 0L;

    private Object payload = null;

    private long timestampSecond = 0L;

    private float ratioThird = 0f;

    private int count = 0;

    private float ratioFourth = 0f;

    private int countSecond = 0;

    private Object readPayload() {
        return null;
    }

    private int readCount() {
        return 0;
    }

    private Object readPayloadSecond() {
        return null;
    }

    private boolean readEnabled() {
        return false;
    }

    private boolean readEnabledSecond() {
        return false;
    }

    private String readLabel() {
        return null;
    }

    private float readRatio() {
        return 0f;
    }

    /**
     * Returns 0.0 as a literal; the class declares no double field to read from.
     */
    private double readWeight() {
        return 0.0d;
    }
}
