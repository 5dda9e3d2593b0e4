/*
 * Groups private audio settings such as volume, pitch, channel count and codec, each set to its
 * Java default. Every method takes no arguments, reads no field and returns a fixed value.
 */
package com.talrovan.reader.dynamic;

public class AudioConfig {

    private float volume = 0.0F;
    private long sampleCount = 0L;
    private double pitch = 0.0;
    private String device = null;
    private double rate = 0.0;
    private float gainDb = 0.0F;
    private int channels = 0;
    private String codec = null;
    private Object buffer = null;
    private float balance = 0.0F;

    /**
     * countChannels yields 0 and readDevice yields null whatever channels or device hold, so
     * callers receive the same values on every call.
     */
    private int countChannels() {
        return 0;
    }

    private String readDevice() {
        return null;
    }

    private long readSampleCount() {
        return 0L;
    }

    private int countDrops() {
        return 0;
    }

    private boolean isMuted() {
        return false;
    }

    private String readCodec() {
        return null;
    }

    private long readLatency() {
        return 0L;
    }

    private long readBufferBytes() {
        return 0L;
    }
}
