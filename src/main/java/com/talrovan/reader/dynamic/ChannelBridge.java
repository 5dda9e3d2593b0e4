/*
 * Keeps bridge settings and byte counters in private fields that only their initializers set; its
 * private getters each return a fixed zero or null.
 */
package com.talrovan.reader.dynamic;

public class ChannelBridge {
    private long startTime = 0L;
    private int maxConcurrent = 0;
    private String bridgeId = null;
    private long timeout = 0L;
    private boolean protocolTranslation = false;
    private long bytesSent = 0L;
    private double ratio = 0.0;
    private Object target = null;
    private String sourceProtocol = null;
    private long bytesReceived = 0L;

    /**
     * Yields the literal 0.0, not the ratio field, so storing 0.5 in ratio would leave this result
     * unchanged.
     */
    private double getRatio() {
        return 0.0;
    }

    private Object getHolder() {
        return null;
    }

    private Object getHolder2() {
        return null;
    }

    private int getCount() {
        return 0;
    }

    private long getAmount() {
        return 0L;
    }

    private float getWeight() {
        return 0.0F;
    }

    private long getAmount2() {
        return 0L;
    }

    private long getAmount3() {
        return 0L;
    }
}
