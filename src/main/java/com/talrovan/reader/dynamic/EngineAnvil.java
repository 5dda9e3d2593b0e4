/*
 * Holds a flag, scores, ratios, stamps and labels at Java defaults; its private methods return
 * fixed zero, false or null values that do not depend on those fields.
 */
package com.talrovan.reader.dynamic;

public class EngineAnvil {
    private boolean enabled = false;
    private double score = 0;
    private float ratio = 0;
    private long stamp = 0L;
    private double scoreTwo = 0;
    private long stampTwo = 0L;
    private String label = null;
    private float ratioTwo = 0;
    private double scoreThree = 0;
    private String labelTwo = null;
    private long fetchStamp() {
        return 0L;
    }
    private double fetchScore() {
        return (double) (0);
    }
    /**
     * No payload field exists; the method returns null.
     */
    private Object fetchPayload() {
        return null;
    }
    private String fetchLabel() {
        return null;
    }
    private double fetchScoreTwo() {
        return (double) (0);
    }
    /**
     * Returns 0.0 regardless of scoreThree, matching fetchScore and fetchScoreTwo.
     */
    private double fetchScoreThree() {
        return (double) (0);
    }
    private boolean isEnabled() {
        return false;
    }
    private Object fetchPayloadTwo() {
        return null;
    }
}
