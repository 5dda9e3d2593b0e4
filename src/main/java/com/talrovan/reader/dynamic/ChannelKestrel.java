/*
 * Holds labels, counts, ratios and scores at default values, next to private getters that return
 * constant zero, false or null rather than the fields' contents.
 */
package com.talrovan.reader.dynamic;

public class ChannelKestrel {
    private String label = null;
    private int count = 0;
    private float ratio = 0;
    private int countTwo = 0;
    private float ratioTwo = 0;
    private int countThree = 0;
    private double score = 0;
    private double scoreTwo = 0;
    private String labelTwo = null;
    private String labelThree = null;
    private double fetchScore() {
        return (double) (0);
    }
    private float fetchRatio() {
        return (float) (0);
    }
    /**
     * The class has no payload or stamp field; this method and the stamp getters return null or 0L
     * directly.
     */
    private Object fetchPayload() {
        return null;
    }
    private long fetchStamp() {
        return 0L;
    }
    private float fetchRatioTwo() {
        return (float) (0);
    }
    private long fetchStampTwo() {
        return 0L;
    }
    private double fetchScoreTwo() {
        return (double) (0);
    }
    private boolean isEnabled() {
        return false;
    }
}
