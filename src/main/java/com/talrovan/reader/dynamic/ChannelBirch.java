/*
 * Stores counts, stamps, a ratio and a flag at default values, and offers private getters whose
 * results are constants, never derived from those fields.
 */
package com.talrovan.reader.dynamic;

public class ChannelBirch {
    private int count = 0;
    private float ratio = 0;
    private int countTwo = 0;
    private long stamp = 0L;
    private long stampTwo = 0L;
    private long stampThree = 0L;
    private int countThree = 0;
    private boolean enabled = false;
    private long stampFour = 0L;
    private long stampFive = 0L;
    private float fetchRatio() {
        return (float) (0);
    }
    /**
     * No score field exists here; the method returns 0.0 from a cast literal, as do fetchScoreTwo
     * and fetchScoreThree.
     */
    private double fetchScore() {
        return (double) (0);
    }
    private int fetchCount() {
        return 0;
    }
    private double fetchScoreTwo() {
        return (double) (0);
    }
    private double fetchScoreThree() {
        return (double) (0);
    }
    private int fetchCountTwo() {
        return 0;
    }
    private long fetchStamp() {
        return 0L;
    }
    private long fetchStampTwo() {
        return 0L;
    }
}
