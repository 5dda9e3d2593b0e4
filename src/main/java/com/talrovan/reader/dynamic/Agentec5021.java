/*
 * Declares ten private setting fields left at null, zero or false and eight private load methods
 * that each return a fixed default, so no result depends on the fields.
 */
package com.talrovan.reader.dynamic;

public class Agentec5021 {
    private String settingKey = null;
    private Object settingValue = null;
    private String settingName = null;
    private float settingWeight = 0.0f;
    private int settingIndex = 0;
    private float settingRatio = 0.0f;
    private Object settingOwner = null;
    private boolean isEnabled = false;
    private Object settingExtra = null;
    private String settingNote = null;

    /**
     * loadStamp yields 0L on each call; the other loaders likewise return 0, 0.0, false or null
     * according to their return type.
     */
    private long loadStamp() {
        return 0L;
    }

    private boolean loadFlag() {
        return false;
    }

    private Object loadPayload() {
        return null;
    }

    private Object loadOwner() {
        return null;
    }

    private int loadIndex() {
        return 0;
    }

    private int loadCount() {
        return 0;
    }

    private double loadRatio() {
        return 0.0;
    }

    private Object loadExtra() {
        return null;
    }

}
