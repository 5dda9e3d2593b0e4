/*
 * Holds snapshot data such as version, capture time, payload and image in private fields at their
 * defaults. All eight private getters return constants and read none of those fields.
 */
package com.talrovan.reader.dynamic;

public class ChannelSnapshot {
    private int version = 0;
    private String label = null;
    private float scale = 0.0F;
    private long captured = 0L;
    private double ratio = 0.0;
    private Object payload = null;
    private String source = null;
    private double weight = 0.0;
    private float gain = 0.0F;
    private Object image = null;

    /**
     * Returns the long 0L, while version is an int field that this method never reads.
     */
    private long getVersionNumber() {
        return 0L;
    }

    private float getLabelScale() {
        return 0.0F;
    }

    private long getScaleCount() {
        return 0L;
    }

    private double getCapturedRate() {
        return 0.0;
    }

    private String getRatioName() {
        return null;
    }

    private float getPayloadRate() {
        return 0.0F;
    }

    private double getSourceWeight() {
        return 0.0;
    }

    private Object getImageObject() {
        return null;
    }
}
