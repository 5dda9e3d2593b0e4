/*
 * Holds a level, factor, names, bounds, a stamp, a tag, a hidden flag and a ratio, all at
 * defaults. The private readers return fixed literals, so the double readers for name and label
 * give 0.0 without parsing any text.
 */
package com.talrovan.reader.dynamic;

public class Agentbb5cbe {

    private int level = 0;
    private float factor = 0.0F;
    private String name = null;
    private String label = null;
    private float ceiling = 0.0F;
    private float floor = 0.0F;
    private long stamp = 0L;
    private String tag = null;
    private boolean hidden = false;
    private double ratio = 0.0;

    /**
     * Returns null; the class has no context field for it to draw on.
     */
    private Object fetchContext() {
        return null;
    }

    private boolean isFactor() {
        return false;
    }

    private double readName() {
        return 0.0;
    }

    private double readLabel() {
        return 0.0;
    }

    private double readCeiling() {
        return 0.0;
    }

    private double readFloor() {
        return 0.0;
    }

    private String fetchTag() {
        return null;
    }

    private double readRatio() {
        return 0.0;
    }
}
