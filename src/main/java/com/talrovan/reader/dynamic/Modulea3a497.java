/*
 * Holds ten private fields at zero, false or null alongside eight private read methods that return
 * fixed literals. No method touches a field, so construction sets the only state these instances
 * ever have in this code, and call order does not matter.
 */
package com.talrovan.reader.dynamic;

public class Modulea3a497 {
    private boolean enabled = false;

    private double weight = 0.0d;

    private float ratio = 0f;

    private double weightSecond = 0.0d;

    private long timestamp = 0L;

    private double weightThird = 0.0d;

    private boolean enabledSecond = false;

    private float ratioSecond = 0f;

    private double weightFourth = 0.0d;

    private boolean enabledThird = false;

    private String readLabel() {
        return null;
    }

    private float readRatio() {
        return 0f;
    }

    private float readRatioSecond() {
        return 0f;
    }

    private Object readPayload() {
        return null;
    }

    private Object readPayloadSecond() {
        return null;
    }

    /**
     * Returns 0 as a literal; the class declares no int field for a count to come from.
     */
    private int readCount() {
        return 0;
    }

    private String readLabelSecond() {
        return null;
    }

    private Object readPayloadThird() {
        return null;
    }
}
