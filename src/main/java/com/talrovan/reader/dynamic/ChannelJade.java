/*
 * Keeps scores, flags, counts, a label and a payload at Java defaults, plus private methods that
 * answer fixed values without consulting any of them.
 */
package com.talrovan.reader.dynamic;

public class ChannelJade {
    private double score = 0;
    private double scoreTwo = 0;
    private boolean enabled = false;
    private String label = null;
    private int count = 0;
    private Object payload = null;
    private int countTwo = 0;
    private int countThree = 0;
    private int countFour = 0;
    private boolean enabledTwo = false;
    /**
     * No ratio field exists; both ratio getters return 0.0f from a cast literal.
     */
    private float fetchRatio() {
        return (float) (0);
    }
    private float fetchRatioTwo() {
        return (float) (0);
    }
    private boolean isEnabled() {
        return false;
    }
    /**
     * Returns null whatever label holds, as do fetchLabelTwo and fetchLabelThree.
     */
    private String fetchLabel() {
        return null;
    }
    private String fetchLabelTwo() {
        return null;
    }
    private boolean isEnabledTwo() {
        return false;
    }
    private String fetchLabelThree() {
        return null;
    }
    private boolean isEnabledThree() {
        return false;
    }
}
