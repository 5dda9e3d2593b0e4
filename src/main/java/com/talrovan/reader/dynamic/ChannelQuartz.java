/*
 * Keeps scores, a flag, a payload, a ratio, labels and stamps at defaults, and supplies private
 * getters whose results are constants unrelated to those fields.
 */
package com.talrovan.reader.dynamic;

public class ChannelQuartz {
    private double score = 0;
    private boolean enabled = false;
    private Object payload = null;
    /**
     * Declared as double, while fetchRatio returns a float constant rather than this value.
     */
    private double ratio = 0;
    private String label = null;
    private long stamp = 0L;
    private String labelTwo = null;
    private double scoreTwo = 0;
    private long stampTwo = 0L;
    private float ratioTwo = 0;
    private boolean isEnabled() {
        return false;
    }
    /**
     * No count field exists; the method returns 0.
     */
    private int fetchCount() {
        return 0;
    }
    private double fetchScore() {
        return (double) (0);
    }
    private float fetchRatio() {
        return (float) (0);
    }
    private double fetchScoreTwo() {
        return (double) (0);
    }
    private double fetchScoreThree() {
        return (double) (0);
    }
    private String fetchLabel() {
        return null;
    }
    private long fetchStamp() {
        return 0L;
    }
}
