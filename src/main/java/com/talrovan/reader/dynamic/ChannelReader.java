/*
 * Gathers reader settings such as pool size, timeouts, retry and cache options in private fields
 * fixed at declaration; its private getters return constants only.
 */
package com.talrovan.reader.dynamic;

public class ChannelReader {
    private int poolSize = 0;
    private boolean cacheEnabled = false;
    private int timeoutSeconds = 0;
    private boolean retryEnabled = false;
    private String fallbackEndpoint = null;
    private double threshold = 0.0;
    private int cacheTtl = 0;
    private String encoding = null;
    private double progress = 0.0;
    private Object source = null;

    private int getCount() {
        return 0;
    }

    private String getText() {
        return null;
    }

    private long getAmount() {
        return 0L;
    }

    private long getAmount2() {
        return 0L;
    }

    private Object getHolder() {
        return null;
    }

    private Object getHolder2() {
        return null;
    }

    private String getText2() {
        return null;
    }

    /**
     * Returns 0.0 rather than threshold or progress, so a progress of 0.75 would still read back
     * as 0.0.
     */
    private double getRatio() {
        return 0.0;
    }
}
