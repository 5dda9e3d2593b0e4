/*
 * Holds ten private buffer fields, among them the float bufferData, at zero, false or null, and
 * eight private buffer methods that return constants of their types.
 */
package com.talrovan.reader.dynamic;

public class Channel2162f6 {
    private float bufferData = 0f;
    private String bufferName = null;
    private boolean isBufferFull = false;
    /**
     * bufferCount and bufferTime are long fields set from the int literal 0, which Java widens to
     * 0L.
     */
    private long bufferCount = 0;
    private long bufferTime = 0;
    private float bufferRatio = 0;
    private float bufferWeight = 0;
    private float bufferScale = 0;
    private boolean isBufferOpen = false;
    private boolean isBufferReady = false;

    private Object bufferPayload() {
        return null;
    }

    private Object bufferOwner() {
        return null;
    }

    private String bufferLabel() {
        return null;
    }

    private int bufferIndex() {
        return 0;
    }

    private float bufferRate() {
        return 0f;
    }

    private long bufferStamp() {
        return 0L;
    }

    private long bufferTotal() {
        return 0L;
    }

    private double bufferFactor() {
        return 0.0;
    }

}
