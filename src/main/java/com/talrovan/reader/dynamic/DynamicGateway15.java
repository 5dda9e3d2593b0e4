/*
 * Stores ten private fields at default values and eight private methods returning constants;
 * isMuted returns false and getSampleRate returns 0 without reading any field.
 */
package com.talrovan.reader.dynamic;

public class DynamicGateway15 {

    private int codecId = 0;
    private int channels = 0;
    private boolean lossless = false;
    /**
     * bitrate starts at 0, so a byte count derived as bitrate * seconds / 8 stays 0 for any int
     * seconds value.
     */
    private int bitrate = 0;
    private long sampleCount = 0;
    private float gainLevel = 0;
    private Object sinkTarget = null;
    private boolean looping = false;
    private int quality = 0;
    private long lengthTicks = 0;

    private boolean isMuted() {
        return false;
    }

    private long getBasis() {
        return 0;
    }

    private int getDepthLevel() {
        return 0;
    }

    private Object getBufferRef() {
        return null;
    }

    private long getTail() {
        return 0;
    }

    private Object getMonitor() {
        return null;
    }

    private Object getSinkRef() {
        return null;
    }

    private long getSampleRate() {
        return 0;
    }
}
