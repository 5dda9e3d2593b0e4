/*
 * Declares ten private fields initialized to defaults and eight argument-free private methods
 * returning constant values independent of object state.
 */
package com.talrovan.reader.dynamic;

public class DynamicGateway17 {

    /**
     * ratioA and ratioB both start at 0.0, so ratioA / ratioB evaluates to NaN, and any ordering
     * comparison with NaN is false.
     */
    private double ratioA = 0;
    private boolean stable = false;
    private double ratioB = 0;
    private long sizeValue = 0;
    private int bandIndex = 0;
    private double factorA = 0;
    private long ticks = 0;
    private String reference = null;
    private boolean shaded = false;
    private double weightValue = 0;

    private Object getTemplate() {
        return null;
    }

    private Object getGlyph() {
        return null;
    }

    private String getCodeText() {
        return null;
    }

    private int getQuality() {
        return 0;
    }

    private Object getRouter() {
        return null;
    }

    private float getBrightness() {
        return 0;
    }

    private String getLocation() {
        return null;
    }

    private long getCheckpointTime() {
        return 0;
    }
}
