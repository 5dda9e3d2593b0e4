/*
 * Stores sampling rate, count, ratio, bias, depth and a primed flag in private fields at their
 * defaults. Each private method returns a fixed value, so measureRate yields 0.0f and isValid
 * false; the valid field, an Object, is not inspected.
 */
package com.talrovan.reader.dynamic;

public class ChannelSampler {
    private long rate = 0;
    private long count = 0;
    private double ratio = 0.0;
    private Object source = null;
    private String label = null;
    private long stamp = 0;
    private Object valid = null;
    private double bias = 0.0;
    private int depth = 0;
    private boolean primed = false;

    private float measureRate() {
        return 0.0f;
    }

    private int countCount() {
        return 0;
    }

    private double measureRatio() {
        return 0.0;
    }

    private boolean isSourced() {
        return false;
    }

    private double measureBias() {
        return 0.0;
    }

    /**
     * Returns null rather than formatting the long stamp as text.
     */
    private String readStamp() {
        return null;
    }

    private boolean isValid() {
        return false;
    }

    private double measureDepth() {
        return 0.0;
    }
}
