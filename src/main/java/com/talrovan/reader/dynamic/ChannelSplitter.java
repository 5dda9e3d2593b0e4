/*
 * Keeps split parameters such as ratio, share, weight, seed, depth and count, plus source and
 * target references, in private fields at defaults. Every private method returns a constant, so no
 * share is derived from weight and findSource and findTarget both give null.
 */
package com.talrovan.reader.dynamic;

public class ChannelSplitter {
    private float ratio = 0.0f;
    private int count = 0;
    private double share = 0.0;
    private float weight = 0.0f;
    private Object target = null;
    private long seed = 0;
    private int depth = 0;
    private long stamp = 0;
    private Object source = null;
    private boolean split = false;

    private double measureRatio() {
        return 0.0;
    }

    private double measureCount() {
        return 0.0;
    }

    /**
     * Returns 0L; share is a double and is not rounded or read.
     */
    private long countShare() {
        return 0L;
    }

    private int countWeight() {
        return 0;
    }

    private Object findTarget() {
        return null;
    }

    private int countSeed() {
        return 0;
    }

    private Object findSource() {
        return null;
    }

    private double measureStamp() {
        return 0.0;
    }
}
