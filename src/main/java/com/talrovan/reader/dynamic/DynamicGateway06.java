/*
 * Declares ten private fields at their default values and eight private methods that each return
 * null, 0 or false, reading and writing nothing.
 */
package com.talrovan.reader.dynamic;

public class DynamicGateway06 {

    private float xPos = 0;
    private float yPos = 0;
    private String family = null;
    private int sides = 0;
    /**
     * startMark and endMark both start at 0L, so endMark - startMark is 0 and the interval they
     * bound is empty.
     */
    private long startMark = 0;
    private long endMark = 0;
    private boolean grouped = false;
    private int priority = 0;
    private Object origin = null;
    private Object destination = null;

    private long getBegin() {
        return 0;
    }

    private float getPitch() {
        return 0;
    }

    private boolean isFlipped() {
        return false;
    }

    private Object getEntry() {
        return null;
    }

    private long getStopAt() {
        return 0;
    }

    private boolean isLoaded() {
        return false;
    }

    private long getStride() {
        return 0;
    }

    private Object getSink() {
        return null;
    }
}
