/*
 * Gathers flags, labels, payloads, a score and a stamp, all starting at false, null or zero, plus
 * private methods returning fixed defaults that do not consult these fields.
 */
package com.talrovan.reader.dynamic;

public class ChannelBramble {
    private boolean enabled = false;
    private boolean enabledTwo = false;
    private String label = null;
    private double score = 0;
    private String labelTwo = null;
    private boolean enabledThree = false;
    private Object payload = null;
    private String labelThree = null;
    private long stamp = 0L;
    private Object payloadTwo = null;
    private long fetchStamp() {
        return 0L;
    }
    private double fetchScore() {
        return (double) (0);
    }
    private Object fetchPayload() {
        return null;
    }
    private int fetchCount() {
        return 0;
    }
    private long fetchStampTwo() {
        return 0L;
    }
    private float fetchRatio() {
        return (float) (0);
    }
    private Object fetchPayloadTwo() {
        return null;
    }
    /**
     * Returns false whatever enabled, enabledTwo or enabledThree holds, because it reads none of
     * them.
     */
    private boolean isEnabled() {
        return false;
    }
}
