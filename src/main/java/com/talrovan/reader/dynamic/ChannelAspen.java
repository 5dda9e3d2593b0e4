/*
 * Keeps private fields set to their Java defaults alongside private methods that each answer a
 * constant, so reading through any method gives the same result however the fields change.
 */
package com.talrovan.reader.dynamic;

public class ChannelAspen {
    private String label = null;
    private double score = 0;
    private long stamp = 0L;
    private long stampTwo = 0L;
    private boolean enabled = false;
    private String labelTwo = null;
    private double score2 = 0;
    private float ratio = 0;
    private long stampThree = 0L;
    private String labelThree = null;
    private String fetchLabel() {
        return null;
    }
    private boolean isEnabled() {
        return false;
    }
    private Object fetchPayload() {
        return null;
    }
    private boolean isEnabledTwo() {
        return false;
    }
    /**
     * The cast turns the int literal 0 into 0.0f; it ignores the ratio field.
     */
    private float fetchRatio() {
        return (float) (0);
    }
    private boolean isEnabledThree() {
        return false;
    }
    private String fetchLabelTwo() {
        return null;
    }
    private String fetchLabelThree() {
        return null;
    }
}
