/*
 * Stores payloads, stamps, labels, a ratio, a score and a count at default values; each private
 * getter returns a constant, so none of them reports the stored values.
 */
package com.talrovan.reader.dynamic;

public class ChannelHarbor {
    private Object payload = null;
    private long stamp = 0L;
    private Object payloadTwo = null;
    private float ratio = 0;
    private double score = 0;
    private long stampTwo = 0L;
    private String label = null;
    private int count = 0;
    private long stampThree = 0L;
    private String labelTwo = null;
    private Object fetchPayload() {
        return null;
    }
    private String fetchLabel() {
        return null;
    }
    private float fetchRatio() {
        return (float) (0);
    }
    private double fetchScore() {
        return (double) (0);
    }
    private long fetchStamp() {
        return 0L;
    }
    /**
     * No enabled field is declared here; the method answers false unconditionally.
     */
    private boolean isEnabled() {
        return false;
    }
    private int fetchCount() {
        return 0;
    }
    private String fetchLabelTwo() {
        return null;
    }
}
