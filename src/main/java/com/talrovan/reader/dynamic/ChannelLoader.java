/*
 * Records loader state, including a loaded flag, load time and progress, in private fields set
 * only where declared, next to private getters that return constants.
 */
package com.talrovan.reader.dynamic;

public class ChannelLoader {
    private Object holder = null;
    private float weight = 0.0F;
    private String evictionPolicy = null;
    private float fallbackStrategy = 0.0F;
    private String cacheWarming = null;
    private int count = 0;
    private boolean loaded = false;
    private Object source = null;
    private long loadTime = 0L;
    private float progress = 0.0F;

    private int getCount() {
        return 0;
    }

    private long getAmount() {
        return 0L;
    }

    private float getWeight() {
        return 0.0F;
    }

    private Object getHolder() {
        return null;
    }

    private String getText() {
        return null;
    }

    private double getRatio() {
        return 0.0;
    }

    private Object getHolder2() {
        return null;
    }

    /**
     * Returns false instead of the loaded field, so a loader whose loaded flag were true would
     * still report false here.
     */
    private boolean getFlag() {
        return false;
    }
}
