/*
 * Stores a stamp, scores, ratios, a label, a payload and counts at defaults, beside private
 * methods whose results are fixed and independent of those fields.
 */
package com.talrovan.reader.dynamic;

public class ChannelYarrow {
    private long stamp = 0L;
    private double score = 0;
    private float ratio = 0;
    private float ratioTwo = 0;
    private double scoreTwo = 0;
    private String label = null;
    private Object payload = null;
    private int count = 0;
    private int countTwo = 0;
    private double scoreThree = 0;
    private String fetchLabel() {
        return null;
    }
    private double fetchScore() {
        return (double) (0);
    }
    private long fetchStamp() {
        return 0L;
    }
    /**
     * No stampTwo field is declared; like fetchStamp, this returns 0L directly.
     */
    private long fetchStampTwo() {
        return 0L;
    }
    private Object fetchPayload() {
        return null;
    }
    private double fetchScoreTwo() {
        return (double) (0);
    }
    private float fetchRatio() {
        return (float) (0);
    }
    /**
     * Returns null; the class has only one payload field.
     */
    private Object fetchPayloadTwo() {
        return null;
    }
}
