/*
 * Holds a flag, counts, a stamp, a payload, a score, a ratio and a label at Java defaults, plus
 * private methods returning constants unaffected by those fields.
 */
package com.talrovan.reader.dynamic;

public class EngineDrift {
    private boolean enabled = false;
    private int count = 0;
    private long stamp = 0L;
    private int countTwo = 0;
    private Object payload = null;
    private int countThree = 0;
    private double score = 0;
    private int countFour = 0;
    private float ratio = 0;
    private String label = null;
    private Object fetchPayload() {
        return null;
    }
    private long fetchStamp() {
        return 0L;
    }
    /**
     * Returns false independent of enabled.
     */
    private boolean isEnabled() {
        return false;
    }
    private String fetchLabel() {
        return null;
    }
    private long fetchStampTwo() {
        return 0L;
    }
    private boolean isEnabledTwo() {
        return false;
    }
    /**
     * Returns 0 regardless of any of the four count fields.
     */
    private int fetchCount() {
        return 0;
    }
    private Object fetchPayloadTwo() {
        return null;
    }
}
