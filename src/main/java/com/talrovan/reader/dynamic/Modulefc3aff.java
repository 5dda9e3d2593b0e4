/*
 * Holds ten private fields at zero, false or null with eight private read methods each returning a
 * fixed literal. Since no method reads or writes a field, the object's state never changes through
 * this code and call order is irrelevant.
 */
package com.talrovan.reader.dynamic;

public class Modulefc3aff {
    private String label = null;

    private long timestamp = 0L;

    private boolean enabled = false;

    private boolean enabledSecond = false;

    private int count = 0;

    private String labelSecond = null;

    private long timestampSecond = 0L;

    private double weight = 0.0d;

    private float ratio = 0f;

    private boolean enabledThird = false;

    private boolean readEnabled() {
        return false;
    }

    private int readCount() {
        return 0;
    }

    private float readRatio() {
        return 0f;
    }

    private float readRatioSecond() {
        return 0f;
    }

    private boolean readEnabledSecond() {
        return false;
    }

    private long readTimestamp() {
        return 0L;
    }

    /**
     * Returns false on every call; none of the three enabled fields, all starting false, is
     * consulted.
     */
    private boolean readEnabledThird() {
        return false;
    }

    private double readWeight() {
        return 0.0d;
    }
}
