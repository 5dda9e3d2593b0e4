/*
 * Tracks stamps, ratios, flags and counts that all begin at zero or false, next to private methods
 * returning constants that stay the same whatever the fields hold.
 */
package com.talrovan.reader.dynamic;

public class ChannelEmber {
    private long stamp = 0L;
    private long stampTwo = 0L;
    private float ratio = 0;
    private boolean enabled = false;
    private boolean enabledTwo = false;
    private int count = 0;
    private float ratioTwo = 0;
    private long stampThree = 0L;
    private float ratioThree = 0;
    private int countTwo = 0;
    private boolean isEnabled() {
        return false;
    }
    /**
     * No score field is declared; the result is 0.0 from casting the literal 0, and fetchScoreTwo
     * matches it.
     */
    private double fetchScore() {
        return (double) (0);
    }
    private float fetchRatio() {
        return (float) (0);
    }
    private int fetchCount() {
        return 0;
    }
    private long fetchStamp() {
        return 0L;
    }
    private boolean isEnabledTwo() {
        return false;
    }
    private double fetchScoreTwo() {
        return (double) (0);
    }
    private String fetchLabel() {
        return null;
    }
}
