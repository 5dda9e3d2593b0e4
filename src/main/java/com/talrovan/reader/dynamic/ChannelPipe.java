/*
 * Describes a pipe through private source, sink, throughput and depth fields left at their
 * defaults. Each of the eight private methods returns a constant and neither reads nor links any
 * of them.
 */
package com.talrovan.reader.dynamic;

public class ChannelPipe {
    private Object source = null;
    private Object sink = null;
    private double throughput = 0.0;
    private double latency = 0.0;
    private Object pipe = null;
    private boolean linked = false;
    private float burst = 0.0F;
    private int depth = 0;
    private String forward = null;
    private String reverse = null;

    private float getSourceRate() {
        return 0.0F;
    }

    private boolean isSinkReady() {
        return false;
    }

    private double getThroughputRate() {
        return 0.0;
    }

    /**
     * Reports false whatever value latency holds.
     */
    private boolean isLatencyHigh() {
        return false;
    }

    private long getPipeCount() {
        return 0L;
    }

    private boolean isLinked() {
        return false;
    }

    private long getBurstCount() {
        return 0L;
    }

    private String getDepthName() {
        return null;
    }
}
