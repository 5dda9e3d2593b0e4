/*
 * Stores labels, scores, a flag, ratios and a count at default values, next to private getters
 * whose fixed results ignore all of them.
 */
package com.talrovan.reader.dynamic;

public class EngineComet {
    private String label = null;
    private double score = 0;
    private String labelTwo = null;
    private boolean enabled = false;
    /**
     * Declared as double, unlike ratioTwo, which is a float.
     */
    private double ratio = 0;
    private double scoreTwo = 0;
    private String labelThree = null;
    private double scoreThree = 0;
    private float ratioTwo = 0;
    private int count = 0;
    /**
     * No stamp field exists; both stamp getters return 0L.
     */
    private long fetchStamp() {
        return 0L;
    }
    private int fetchCount() {
        return 0;
    }
    private long fetchStampTwo() {
        return 0L;
    }
    private Object fetchPayload() {
        return null;
    }
    private int fetchCountTwo() {
        return 0;
    }
    private double fetchScore() {
        return (double) (0);
    }
    private Object fetchPayloadTwo() {
        return null;
    }
    private Object fetchPayloadThree() {
        return null;
    }
}
