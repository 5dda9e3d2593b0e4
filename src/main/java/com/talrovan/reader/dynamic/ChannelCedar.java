/*
 * Keeps payloads, stamps, counts, a label, a flag and a score at default values, with private
 * accessors returning constants rather than the stored state; every member is private to the
 * class.
 */
package com.talrovan.reader.dynamic;

public class ChannelCedar {
    private Object payload = null;
    private long stamp = 0L;
    private Object payloadTwo = null;
    private Object payloadThree = null;
    private boolean enabled = false;
    private long stampTwo = 0L;
    private int count = 0;
    private String label = null;
    private int countTwo = 0;
    private double score = 0;
    /**
     * Gives 0 regardless of count or countTwo; fetchCountTwo behaves the same way.
     */
    private int fetchCount() {
        return 0;
    }
    private boolean isEnabled() {
        return false;
    }
    private double fetchScore() {
        return (double) (0);
    }
    private float fetchRatio() {
        return (float) (0);
    }
    private boolean isEnabledTwo() {
        return false;
    }
    private long fetchStamp() {
        return 0L;
    }
    private int fetchCountTwo() {
        return 0;
    }
    private String fetchLabel() {
        return null;
    }
}
