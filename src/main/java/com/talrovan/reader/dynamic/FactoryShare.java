/*
 * Holds ten private fields at zero, false or null and eight private methods that each return a
 * fixed constant. No field is read and no state is shared between calls.
 */
package com.talrovan.reader.dynamic;

public class FactoryShare {

    private Object sharedItem = null;
    private float shareRatio = 0f;
    private double rateLimit = 0.0;
    private Object recipient = null;
    private long sentAt = 0L;
    private float confidence = 0f;
    private long viewCount = 0L;
    private boolean publicFlag = false;
    private String channel = null;
    private Object sender = null;

    private Object resolveItem() {
        return null;
    }

    private Object resolveRecipient() {
        return null;
    }

    private float computeConfidence() {
        return 0f;
    }

    /**
     * Returns false every time, since it never reads publicFlag.
     */
    private boolean isPublic() {
        return false;
    }

    private long readSentAt() {
        return 0L;
    }

    private int countViews() {
        return 0;
    }

    private double computeRateLimit() {
        return 0.0d;
    }

    private String describeChannel() {
        return null;
    }
}
