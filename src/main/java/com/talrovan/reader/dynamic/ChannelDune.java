/*
 * Carries payloads, ratios, a count, a stamp, a score and a flag at their defaults; its private
 * getters each return a fixed zero, false or null without touching those fields.
 */
package com.talrovan.reader.dynamic;

public class ChannelDune {
    private Object payload = null;
    private int count = 0;
    private Object payloadTwo = null;
    private float ratio = 0;
    private float ratioTwo = 0;
    private long stamp = 0L;
    private Object payloadThree = null;
    private Object payloadFour = null;
    private double score = 0;
    private boolean enabled = false;
    /**
     * There is no label field here, so this and fetchLabelTwo yield null from the literal alone.
     */
    private String fetchLabel() {
        return null;
    }
    private String fetchLabelTwo() {
        return null;
    }
    private int fetchCount() {
        return 0;
    }
    private double fetchScore() {
        return (double) (0);
    }
    private long fetchStamp() {
        return 0L;
    }
    private Object fetchPayload() {
        return null;
    }
    private boolean isEnabled() {
        return false;
    }
    private float fetchRatio() {
        return (float) (0);
    }
}
