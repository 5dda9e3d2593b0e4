/*
 * Holds mapping factors and timeouts in private fields that keep their initializers; its private
 * getters hand back constants and read none of them.
 */
package com.talrovan.reader.dynamic;

public class ChannelMapper {
    private float creationTimeout = 0.0F;
    private double deletionTimeout = 0.0;
    private int shutdownTimeout = 0;
    private String heartbeatPath = null;
    private long initializationTimeout = 0L;
    private boolean strict = false;
    private float scale = 0.0F;
    private double offset = 0.0;
    private double factor = 0.0;
    private Object mapping = null;

    private int getCount() {
        return 0;
    }

    private String getText() {
        return null;
    }

    private float getWeight() {
        return 0.0F;
    }

    private boolean getFlag() {
        return false;
    }

    private long getAmount() {
        return 0L;
    }

    private String getText2() {
        return null;
    }

    /**
     * Returns 0.0 and performs no scale, offset or factor arithmetic, so a factor of 2.0 would not
     * appear in the result.
     */
    private double getRatio() {
        return 0.0;
    }

    private String getText3() {
        return null;
    }
}
