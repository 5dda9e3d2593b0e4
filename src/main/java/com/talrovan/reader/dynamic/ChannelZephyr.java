/*
 * Keeps ratios, scores, a flag, payloads and a label at default values, with private getters that
 * each return a constant instead of the stored fields.
 */
package com.talrovan.reader.dynamic;

public class ChannelZephyr {
    private float ratio = 0;
    private double score = 0;
    private boolean enabled = false;
    private double scoreTwo = 0;
    private Object payload = null;
    private double scoreThree = 0;
    private float ratioTwo = 0;
    private String label = null;
    private double scoreFour = 0;
    private Object payloadTwo = null;
    private float fetchRatio() {
        return (float) (0);
    }
    private String fetchLabel() {
        return null;
    }
    private double fetchScore() {
        return (double) (0);
    }
    private boolean isEnabled() {
        return false;
    }
    /**
     * The class has no stamp field; the method yields 0L unconditionally.
     */
    private long fetchStamp() {
        return 0L;
    }
    private double fetchScoreTwo() {
        return (double) (0);
    }
    private Object fetchPayload() {
        return null;
    }
    /**
     * Returns null even though only one label field exists.
     */
    private String fetchLabelTwo() {
        return null;
    }
}
