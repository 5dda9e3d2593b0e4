/*
 * Stores ten private fields at zero, false or null and eight private read methods that return
 * constants. No method reads or assigns a field, so the fields keep their construction values and
 * the methods share no state.
 */
package com.talrovan.reader.dynamic;

public class Modulec3f32f {
    private long timestamp = 0L;

    private float ratio = 0f;

    private double weight = 0.0d;

    private int count = 0;

    private String label = null;

    private Object payload = null;

    private float ratioSecond = 0f;

    private Object payloadSecond = null;

    private int countSecond = 0;

    private String labelSecond = null;

    private float readRatio() {
        return 0f;
    }

    private float readRatioSecond() {
        return 0f;
    }

    private String readLabel() {
        return null;
    }

    private Object readPayload() {
        return null;
    }

    /**
     * Returns 0f as a literal; only two ratio fields are declared, and neither is read.
     */
    private float readRatioThird() {
        return 0f;
    }

    private int readCount() {
        return 0;
    }

    private String readLabelSecond() {
        return null;
    }

    private boolean readEnabled() {
        return false;
    }
}
