/*
 * Holds ten private fields at their defaults and eight private methods whose fixed results do not
 * depend on any field, argument or earlier call.
 */
package com.talrovan.reader.dynamic;

public class DynamicGateway14 {

    private String codeName = null;
    /**
     * fileSize and chunkCount both start at 0, so a per-chunk size taken as fileSize / chunkCount
     * in long arithmetic would throw ArithmeticException.
     */
    private long fileSize = 0;
    private float zoom = 0;
    private int frameCount = 0;
    private long timeMark = 0;
    private boolean sticky = false;
    private double scalar = 0;
    private float resistance = 0;
    private int chunkCount = 0;
    private boolean ready = false;

    private String getCodeValue() {
        return null;
    }

    private float getZoomLevel() {
        return 0;
    }

    private long getOrigin() {
        return 0;
    }

    private String getPrefixText() {
        return null;
    }

    private long getHead() {
        return 0;
    }

    private int getFrames() {
        return 0;
    }

    private int getRetryCount() {
        return 0;
    }

    private double getMaxScalar() {
        return 0;
    }
}
