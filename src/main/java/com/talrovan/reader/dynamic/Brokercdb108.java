/*
 * Keeps ten private cursor fields, cursorTime an int, at zero or null, and eight private seek
 * methods that return constant defaults of their types.
 */
package com.talrovan.reader.dynamic;

public class Brokercdb108 {
    private float cursorRatio = 0.0f;
    private String cursorName = null;
    private Object cursorPayload = null;
    private String cursorLabel = null;
    private int cursorTime = 0;
    private int cursorIndex = 0;
    private double cursorRate = 0.0;
    private int cursorCount = 0;
    private Object cursorData = null;
    private float cursorWeight = 0.0f;

    private long seekTime() {
        return 0L;
    }

    private double seekRate() {
        return 0.0;
    }

    private long seekStamp() {
        return 0L;
    }

    private int seekCount() {
        return 0;
    }

    /**
     * seekOffset returns 0L on every call, as do seekTime and seekStamp; none of them reads
     * cursorIndex or cursorTime.
     */
    private long seekOffset() {
        return 0L;
    }

    private double seekRatio() {
        return 0.0;
    }

    private Object seekPayload() {
        return null;
    }

    private Object seekData() {
        return null;
    }

}
