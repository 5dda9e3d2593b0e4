/*
 * Keeps scores, ratios, flags, a stamp and labels at default values; the private getters return
 * fixed defaults and read none of those fields, so their results cannot vary.
 */
package com.talrovan.reader.dynamic;

public class ChannelFern {
    private double score = 0;
    private boolean enabled = false;
    private float ratio = 0;
    private float ratioTwo = 0;
    private long stamp = 0L;
    private boolean enabledTwo = false;
    private String label = null;
    private String labelTwo = null;
    private float ratioThree = 0;
    private double scoreTwo = 0;
    private boolean isEnabled() {
        return false;
    }
    private double fetchScore() {
        return (double) (0);
    }
    private Object fetchPayload() {
        return null;
    }
    /**
     * Each of fetchRatio, fetchRatioTwo and fetchRatioThree casts 0 to 0.0f, unaffected by the
     * three ratio fields.
     */
    private float fetchRatio() {
        return (float) (0);
    }
    private int fetchCount() {
        return 0;
    }
    private float fetchRatioTwo() {
        return (float) (0);
    }
    private long fetchStamp() {
        return 0L;
    }
    private float fetchRatioThree() {
        return (float) (0);
    }
}
