/*
 * Stores flags, scores, ratios, counts and a stamp that begin at zero or false, beside private
 * getters returning constants unaffected by any field.
 */
package com.talrovan.reader.dynamic;

public class ChannelThistle {
    private boolean enabled = false;
    private double score = 0;
    private float ratio = 0;
    private boolean enabledTwo = false;
    private int count = 0;
    private double scoreTwo = 0;
    private float ratioTwo = 0;
    private long stamp = 0L;
    private double scoreThree = 0;
    private int countTwo = 0;
    private long fetchStamp() {
        return 0L;
    }
    private double fetchScore() {
        return (double) (0);
    }
    private boolean isEnabled() {
        return false;
    }
    /**
     * The class declares no payload field; the method returns null directly.
     */
    private Object fetchPayload() {
        return null;
    }
    /**
     * Gives 0 however count or countTwo is set.
     */
    private int fetchCount() {
        return 0;
    }
    private boolean isEnabledTwo() {
        return false;
    }
    private double fetchScoreTwo() {
        return (double) (0);
    }
    private int fetchCountTwo() {
        return 0;
    }
}
