/*
 * Holds a payload, stamps, counts, a ratio, a score and flags at Java defaults; its private
 * getters return constant results and read none of the fields.
 */
package com.talrovan.reader.dynamic;

public class ChannelWillow {
    private Object payload = null;
    private long stamp = 0L;
    private int count = 0;
    /**
     * A double field, while fetchRatio returns a float literal 0.0f rather than this value.
     */
    private double ratio = 0;
    private long stampTwo = 0L;
    private int countTwo = 0;
    private boolean enabled = false;
    private double score = 0;
    private boolean enabledTwo = false;
    private int countThree = 0;
    private float fetchRatio() {
        return (float) (0);
    }
    private int fetchCount() {
        return 0;
    }
    private boolean isEnabled() {
        return false;
    }
    private long fetchStamp() {
        return 0L;
    }
    private String fetchLabel() {
        return null;
    }
    private long fetchStampTwo() {
        return 0L;
    }
    private double fetchScore() {
        return (double) (0);
    }
    private Object fetchPayload() {
        return null;
    }
}
