/*
 * Keeps three scale factors, start, end and span times, a label, a holder, a ratio and an armed
 * flag. The private accessors return literals only, so countSpan and readSpan give 0L and 0.0
 * without computing end minus start.
 */
package com.talrovan.reader.dynamic;

public class Agentd0d5bc {

    private float scaleX = 0.0F;
    private float scaleY = 0.0F;
    private float scaleZ = 0.0F;
    private long start = 0L;
    private long end = 0L;
    private String label = null;
    private long span = 0L;
    private Object holder = null;
    private double ratio = 0.0;
    private boolean armed = false;

    private boolean isScaleX() {
        return false;
    }

    private Object fetchHolder() {
        return null;
    }

    private long countScaleZ() {
        return 0L;
    }

    private String fetchLabel() {
        return null;
    }

    private double readRatio() {
        return 0.0;
    }

    private long countSpan() {
        return 0L;
    }

    private double readSpan() {
        return 0.0;
    }

    /**
     * Returns null as a String rather than any text form of start.
     */
    private String fetchStart() {
        return null;
    }
}
