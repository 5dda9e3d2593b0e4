/*
 * Stores a stamp, flags, ratios, a score and payloads starting at defaults, alongside private
 * accessors that return constants and leave every field unread.
 */
package com.talrovan.reader.dynamic;

public class ChannelMaple {
    private long stamp = 0L;
    private boolean enabled = false;
    private boolean enabledTwo = false;
    private float ratio = 0;
    private Object payload = null;
    private boolean enabledThree = false;
    private float ratioTwo = 0;
    private double score = 0;
    private float ratioThree = 0;
    private Object payloadTwo = null;
    private float fetchRatio() {
        return (float) (0);
    }
    /**
     * Returns null whatever payload or payloadTwo holds; fetchPayloadThree does the same despite
     * having no matching field.
     */
    private Object fetchPayload() {
        return null;
    }
    private float fetchRatioTwo() {
        return (float) (0);
    }
    /**
     * No count field exists; both count getters yield 0.
     */
    private int fetchCount() {
        return 0;
    }
    private boolean isEnabled() {
        return false;
    }
    private Object fetchPayloadTwo() {
        return null;
    }
    private Object fetchPayloadThree() {
        return null;
    }
    private int fetchCountTwo() {
        return 0;
    }
}
