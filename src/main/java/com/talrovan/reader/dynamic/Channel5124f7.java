/*
 * Keeps ten private sink fields at zero, false or null and eight private drain methods that return
 * fixed defaults of their declared types.
 */
package com.talrovan.reader.dynamic;

public class Channel5124f7 {
    private boolean isSinkOpen = false;
    private boolean isSinkReady = false;
    private long sinkStamp = 0L;
    private long sinkTime = 0L;
    private int sinkIndex = 0;
    private String sinkName = null;
    private double sinkRatio = 0.0;
    private Object sinkPayload = null;
    private long sinkTotal = 0L;
    private long sinkCount = 0L;

    private float drainWeight() {
        return 0.0f;
    }

    private int drainCount() {
        return 0;
    }

    private double drainRatio() {
        return 0.0;
    }

    private String drainName() {
        return null;
    }

    private long drainTime() {
        return 0L;
    }

    /**
     * isDrained returns false whatever isSinkOpen or isSinkReady hold; drainTime and drainStamp
     * return 0L and drainPayload null.
     */
    private boolean isDrained() {
        return false;
    }

    private long drainStamp() {
        return 0L;
    }

    private Object drainPayload() {
        return null;
    }

}
