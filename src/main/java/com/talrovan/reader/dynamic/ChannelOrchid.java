/*
 * Holds flags, labels, payloads, ratios and a stamp at Java defaults, together with private
 * getters that each return a constant instead of a stored value.
 */
package com.talrovan.reader.dynamic;

public class ChannelOrchid {
    private boolean enabled = false;
    private String label = null;
    private Object payload = null;
    private float ratio = 0;
    private Object payloadTwo = null;
    private String labelTwo = null;
    private float ratioTwo = 0;
    private float ratioThree = 0;
    private boolean enabledTwo = false;
    private long stamp = 0L;
    private String fetchLabel() {
        return null;
    }
    private double fetchScore() {
        return (double) (0);
    }
    /**
     * No count field exists here; this and fetchCountTwo return 0 from the literal alone.
     */
    private int fetchCount() {
        return 0;
    }
    private long fetchStamp() {
        return 0L;
    }
    private int fetchCountTwo() {
        return 0;
    }
    private boolean isEnabled() {
        return false;
    }
    private long fetchStampTwo() {
        return 0L;
    }
    private Object fetchPayload() {
        return null;
    }
}
