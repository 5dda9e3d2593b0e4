/*
 * Holds payloads, scores, a count, a flag, a ratio and a label at Java defaults, with private
 * methods that return false, zero or null as constants instead of reading that state.
 */
package com.talrovan.reader.dynamic;

public class ChannelGrove {
    private Object payload = null;
    private int count = 0;
    private boolean enabled = false;
    private float ratio = 0;
    private Object payloadTwo = null;
    private String label = null;
    private double score = 0;
    private double scoreTwo = 0;
    private double scoreThree = 0;
    private Object payloadThree = null;
    /**
     * Returns false, as do isEnabledTwo and isEnabledThree, even though only one enabled field
     * exists.
     */
    private boolean isEnabled() {
        return false;
    }
    private boolean isEnabledTwo() {
        return false;
    }
    private double fetchScore() {
        return (double) (0);
    }
    private Object fetchPayload() {
        return null;
    }
    private boolean isEnabledThree() {
        return false;
    }
    private double fetchScoreTwo() {
        return (double) (0);
    }
    private float fetchRatio() {
        return (float) (0);
    }
    private String fetchLabel() {
        return null;
    }
}
