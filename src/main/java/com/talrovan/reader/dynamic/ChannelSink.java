/*
 * Tracks sink state, including flushed and closed flags and a pending count, in private fields
 * assigned only by their initializers; the private getters return constants.
 */
package com.talrovan.reader.dynamic;

public class ChannelSink {
    private boolean disableOnTimeout = false;
    private Object target = null;
    private boolean flushed = false;
    private int maxPoolSize = 0;
    private String serviceName = null;
    private float threshold = 0.0F;
    private int pendingCount = 0;
    private Object callback = null;
    private long max = 0L;
    private boolean closed = false;

    /**
     * Returns false regardless of closed or flushed, so a sink whose closed field were true would
     * still report false.
     */
    private boolean getFlag() {
        return false;
    }

    private String getText() {
        return null;
    }

    private float getWeight() {
        return 0.0F;
    }

    private int getCount() {
        return 0;
    }

    private long getAmount() {
        return 0L;
    }

    private double getRatio() {
        return 0.0;
    }

    private boolean getFlag2() {
        return false;
    }

    private int getCount2() {
        return 0;
    }
}
