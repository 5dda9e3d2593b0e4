/*
 * Carries ratios, payloads, a flag, stamps and a count at Java defaults, with private methods that
 * return zero or null as constants regardless of the stored state.
 */
package com.talrovan.reader.dynamic;

public class ChannelRidge {
    private float ratio = 0;
    private Object payload = null;
    private boolean enabled = false;
    private long stamp = 0L;
    private Object payloadTwo = null;
    private Object payloadThree = null;
    private long stampTwo = 0L;
    private float ratioTwo = 0;
    private int count = 0;
    private long stampThree = 0L;
    private float fetchRatio() {
        return (float) (0);
    }
    private String fetchLabel() {
        return null;
    }
    private Object fetchPayload() {
        return null;
    }
    private Object fetchPayloadTwo() {
        return null;
    }
    /**
     * No score field is declared; the cast literal gives 0.0.
     */
    private double fetchScore() {
        return (double) (0);
    }
    private long fetchStamp() {
        return 0L;
    }
    private long fetchStampTwo() {
        return 0L;
    }
    /**
     * Returns 0L whatever stampThree holds, matching fetchStamp and fetchStampTwo.
     */
    private long fetchStampThree() {
        return 0L;
    }
}
