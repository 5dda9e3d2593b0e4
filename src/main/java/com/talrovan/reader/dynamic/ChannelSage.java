/*
 * Holds flags, a count, labels and a ratio at default values; its private methods return false,
 * zero or null as fixed results and never read those fields.
 */
package com.talrovan.reader.dynamic;

public class ChannelSage {
    private boolean enabled = false;
    private int count = 0;
    private boolean enabledTwo = false;
    private String label = null;
    private String labelTwo = null;
    private float ratio = 0;
    private String labelThree = null;
    private boolean enabledThree = false;
    private boolean enabledFour = false;
    private String labelFour = null;
    /**
     * Returns false whatever enabled holds; isEnabledTwo and isEnabledThree likewise ignore the
     * four flag fields.
     */
    private boolean isEnabled() {
        return false;
    }
    private float fetchRatio() {
        return (float) (0);
    }
    private boolean isEnabledTwo() {
        return false;
    }
    private float fetchRatioTwo() {
        return (float) (0);
    }
    private double fetchScore() {
        return (double) (0);
    }
    private boolean isEnabledThree() {
        return false;
    }
    private String fetchLabel() {
        return null;
    }
    private float fetchRatioThree() {
        return (float) (0);
    }
}
