/*
 * Keeps handle information such as name, tag, count, stamp and owner in private fields at their
 * defaults. Each private method returns a constant and reads none of those fields.
 */
package com.talrovan.reader.dynamic;

public class EngineHandle {
    private String name = null;
    private Object handle = null;
    private String tag = null;
    private float ratio = 0.0F;
    private float scale = 0.0F;
    private int count = 0;
    private float weight = 0.0F;
    private long stamp = 0L;
    private boolean active = false;
    private Object owner = null;

    private int getNameCountValue() {
        return 0;
    }

    private String getHandleName() {
        return null;
    }

    private double getTagRate() {
        return 0.0;
    }

    /**
     * Returns false whatever value ratio holds, including a nonzero one.
     */
    private boolean isRatioSet() {
        return false;
    }

    private int getScaleCount() {
        return 0;
    }

    private boolean isCountable() {
        return false;
    }

    private String getWeightName() {
        return null;
    }

    private long getStampTime() {
        return 0L;
    }
}
