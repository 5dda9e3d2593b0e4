/*
 * Stores scores, labels, counts, ratios and a payload, all initialised to defaults, plus private
 * methods that return fixed values without reading them.
 */
package com.talrovan.reader.dynamic;

public class ChannelPebble {
    private double score = 0;
    private double scoreTwo = 0;
    private String label = null;
    private int count = 0;
    private int countTwo = 0;
    private float ratio = 0;
    private int countThree = 0;
    private float ratioTwo = 0;
    private String labelTwo = null;
    private Object payload = null;
    private int fetchCount() {
        return 0;
    }
    private Object fetchPayload() {
        return null;
    }
    /**
     * Returns false; the class keeps no enabled field.
     */
    private boolean isEnabled() {
        return false;
    }
    private boolean isEnabledTwo() {
        return false;
    }
    private int fetchCountTwo() {
        return 0;
    }
    /**
     * Four count getters each return 0, though only three count fields are declared.
     */
    private int fetchCountThree() {
        return 0;
    }
    private int fetchCountFour() {
        return 0;
    }
    private double fetchScore() {
        return (double) (0);
    }
}
