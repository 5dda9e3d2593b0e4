/*
 * Tracks a payload, a count, flags, a ratio, labels and stamps at default values, and exposes
 * private methods that answer constants rather than that state.
 */
package com.talrovan.reader.dynamic;

public class ChannelValley {
    private Object payload = null;
    private int count = 0;
    private boolean enabled = false;
    private boolean enabledTwo = false;
    private float ratio = 0;
    private String label = null;
    private String labelTwo = null;
    private long stamp = 0L;
    private long stampTwo = 0L;
    private float ratioTwo = 0;
    /**
     * Returns 0L independent of stamp and stampTwo.
     */
    private long fetchStamp() {
        return 0L;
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
    /**
     * Returns false whatever enabled holds; isEnabledTwo mirrors it for enabledTwo.
     */
    private boolean isEnabled() {
        return false;
    }
    private boolean isEnabledTwo() {
        return false;
    }
    private float fetchRatioTwo() {
        return (float) (0);
    }
    private String fetchLabel() {
        return null;
    }
}
