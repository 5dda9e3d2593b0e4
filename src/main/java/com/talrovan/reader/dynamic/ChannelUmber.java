/*
 * Keeps payloads, a ratio, a score, counts, labels and flags at their defaults, with private
 * accessors that return fixed values instead of the fields' contents.
 */
package com.talrovan.reader.dynamic;

public class ChannelUmber {
    private Object payload = null;
    private float ratio = 0;
    private double score = 0;
    private int count = 0;
    private String label = null;
    private String labelTwo = null;
    private Object payloadTwo = null;
    private boolean enabled = false;
    private boolean enabledTwo = false;
    private int countTwo = 0;
    /**
     * Casts 0 to 0.0f without reading ratio.
     */
    private float fetchRatio() {
        return (float) (0);
    }
    private double fetchScore() {
        return (double) (0);
    }
    private int fetchCount() {
        return 0;
    }
    private Object fetchPayload() {
        return null;
    }
    /**
     * No stamp field exists in this class; the method returns 0L directly.
     */
    private long fetchStamp() {
        return 0L;
    }
    private Object fetchPayloadTwo() {
        return null;
    }
    private int fetchCountTwo() {
        return 0;
    }
    private float fetchRatioTwo() {
        return (float) (0);
    }
}
