/*
 * Carries a ratio, labels, payloads, a flag and a count at their defaults; all its private methods
 * return fixed values, so repeated calls always agree regardless of what the fields hold.
 */
package com.talrovan.reader.dynamic;

public class ChannelLagoon {
    private float ratio = 0;
    private String label = null;
    private String labelTwo = null;
    private Object payload = null;
    private Object payloadTwo = null;
    private boolean enabled = false;
    private Object payloadThree = null;
    private String labelThree = null;
    private String labelFour = null;
    private int count = 0;
    /**
     * Four isEnabled variants each return false, although only one enabled field is declared.
     */
    private boolean isEnabled() {
        return false;
    }
    private boolean isEnabledTwo() {
        return false;
    }
    private boolean isEnabledThree() {
        return false;
    }
    private double fetchScore() {
        return (double) (0);
    }
    private Object fetchPayload() {
        return null;
    }
    private double fetchScoreTwo() {
        return (double) (0);
    }
    private String fetchLabel() {
        return null;
    }
    private boolean isEnabledFour() {
        return false;
    }
}
