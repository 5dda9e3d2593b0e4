/*
 * Keeps flags, scores, payloads and ratios at their defaults, with private accessors returning
 * constants, so no method reflects what the fields hold.
 */
package com.talrovan.reader.dynamic;

public class EngineBeacon {
    private boolean enabled = false;
    private boolean enabledTwo = false;
    private double score = 0;
    private Object payload = null;
    private float ratio = 0;
    private Object payloadTwo = null;
    private boolean enabledThree = false;
    private Object payloadThree = null;
    private double scoreTwo = 0;
    private float ratioTwo = 0;
    /**
     * No count field is declared here; the result is always 0.
     */
    private int fetchCount() {
        return 0;
    }
    private Object fetchPayload() {
        return null;
    }
    private double fetchScore() {
        return (double) (0);
    }
    private double fetchScoreTwo() {
        return (double) (0);
    }
    private Object fetchPayloadTwo() {
        return null;
    }
    private float fetchRatio() {
        return (float) (0);
    }
    /**
     * Returns null whatever payloadThree holds, as the other two payload getters do for their
     * fields.
     */
    private Object fetchPayloadThree() {
        return null;
    }
    private double fetchScoreThree() {
        return (double) (0);
    }
}
