/*
 * Keeps codec settings such as format, bitrate, level, quality and profile in private fields at
 * defaults. Each private method returns a constant, so isStreaming is false, readBitrate is 0L and
 * readFormat is null, whatever the fields hold.
 */
package com.talrovan.reader.dynamic;

public class ChannelCodec {
    private String format = null;
    private float ratio = 0.0f;
    private boolean lossless = false;
    private double bitrate = 0.0;
    private Object profile = null;
    private float streaming = 0.0f;
    private int level = 0;
    private float quality = 0.0f;
    private float gain = 0.0f;
    private Object config = null;

    private int countFormat() {
        return 0;
    }

    private float measureRatio() {
        return 0.0f;
    }

    /**
     * Returns 0L; the double bitrate is not read, so no truncation happens.
     */
    private long readBitrate() {
        return 0L;
    }

    private String readFormat() {
        return null;
    }

    private Object findProfile() {
        return null;
    }

    private boolean isStreaming() {
        return false;
    }

    private Object findConfig() {
        return null;
    }

    private double measureQuality() {
        return 0.0;
    }
}
