/*
 * Carries a score, ratios, labels, counts, stamps and a payload at default values, with private
 * getters that return fixed values rather than reading the fields.
 */
package com.talrovan.reader.dynamic;

public class EngineFalcon {
    private double score = 0;
    private float ratio = 0;
    private String label = null;
    private int count = 0;
    private long stamp = 0L;
    private float ratioTwo = 0;
    private int countTwo = 0;
    private long stampTwo = 0L;
    private Object payload = null;
    private String labelTwo = null;
    /**
     * Returns null whatever label or labelTwo holds.
     */
    private String fetchLabel() {
        return null;
    }
    /**
     * No enabled field is declared; the method answers false unconditionally.
     */
    private boolean isEnabled() {
        return false;
    }
    private double fetchScore() {
        return (double) (0);
    }
    private int fetchCount() {
        return 0;
    }
    private Object fetchPayload() {
        return null;
    }
    private float fetchRatio() {
        return (float) (0);
    }
    private String fetchLabelTwo() {
        return null;
    }
    private long fetchStamp() {
        return 0L;
    }
}
