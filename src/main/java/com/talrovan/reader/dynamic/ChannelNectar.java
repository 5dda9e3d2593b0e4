/*
 * Keeps a score, a ratio, a count, a payload, stamps and labels at default values, while its
 * private methods return fixed results independent of that state.
 */
package com.talrovan.reader.dynamic;

public class ChannelNectar {
    private double score = 0;
    private float ratio = 0;
    private int count = 0;
    private Object payload = null;
    private long stampTwo = 0L;
    private String label = null;
    private long stamp = 0L;
    private String labelTwo = null;
    private String labelThree = null;
    private String labelFour = null;
    /**
     * Gives 0.0 regardless of score.
     */
    private double fetchScore() {
        return (double) (0);
    }
    private float fetchRatio() {
        return (float) (0);
    }
    private String fetchLabel() {
        return null;
    }
    private long fetchStamp() {
        return 0L;
    }
    /**
     * Returns false although the class declares no enabled field.
     */
    private boolean isEnabled() {
        return false;
    }
    private int fetchCount() {
        return 0;
    }
    private int fetchCountTwo() {
        return 0;
    }
    private double fetchScoreTwo() {
        return (double) (0);
    }
}
