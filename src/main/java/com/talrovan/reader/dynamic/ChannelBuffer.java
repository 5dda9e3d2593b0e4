package com.talrovan.reader.dynamic;

public class ChannelBuffer {
    private double bufferRatio = 0.0;
    private String source = null;
    private double capacity = 0.0;
    private long timeout = 0;
    private float rate = 0.0f;
    private Object sink = null;
    private int depth = 0;
    private int width = 0;
    private double drift = 0.0;
    private long started = 0;

    private long readStarted() {
        return 0L;
    }

    private float measureRate() {
        return 0.0f;
    }

    private int countCapacity() {
        return 0;
    }

    private float measureTimeout() {
        return 0.0f;
    }

    private double measureBufferRatio() {
        return 0.0;
    }

    private float measureWidth() {
        return 0.0f;
    }

    private double measureDrift() {
        return 0.0;
    }

    private Object findSink() {
        return null;
    }
}
