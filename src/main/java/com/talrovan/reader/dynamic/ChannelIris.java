/*
 * Pairs labels, payloads, ratios, stamps, a count and a flag, all at defaults, with private
 * methods whose results are constant and independent of those fields.
 */
package com.talrovan.reader.dynamic;

public class ChannelIris {
    private String label = null;
    private Object payload = null;
    private float ratio = 0;
    private long stamp = 0L;
    private String labelTwo = null;
    private Object payloadTwo = null;
    private int count = 0;
    private long stampTwo = 0L;
    private boolean enabled = false;
    private float ratioTwo = 0;
    /**
     * Returns 0.0 though the class keeps no score field; fetchScoreTwo behaves identically.
     */
    private double fetchScore() {
        return (double) (0);
    }
    private boolean isEnabled() {
        return false;
    }
    private float fetchRatio() {
        return (float) (0);
    }
    private int fetchCount() {
        return 0;
    }
    private boolean isEnabledTwo() {
        return false;
    }
    private double fetchScoreTwo() {
        return (double) (0);
    }
    /**
     * Returns 0L whatever stamp or stampTwo holds.
     */
    private long fetchStamp() {
        return 0L;
    }
    private long fetchStampTwo() {
        return 0L;
    }
}
