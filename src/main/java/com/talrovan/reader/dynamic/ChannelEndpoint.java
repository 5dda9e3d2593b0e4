/*
 * Holds endpoint-shaped data such as host, port, path and delay in private fields left at their
 * defaults. Each of the eight private methods returns a constant and does not touch any field.
 */
package com.talrovan.reader.dynamic;

public class ChannelEndpoint {
    private double limit = 0.0;
    private String host = null;
    private float port = 0.0F;
    private float delay = 0.0F;
    private long mask = 0L;
    private boolean secure = false;
    private float ceiling = 0.0F;
    private double bias = 0.0;
    private String path = null;
    private float jitter = 0.0F;

    private float getMaxRate() {
        return 0.0F;
    }

    private String getHostName() {
        return null;
    }

    private long getTimeout() {
        return 0L;
    }

    private float getRetryDelay() {
        return 0.0F;
    }

    private Object getExtra() {
        return null;
    }

    /**
     * Returns false every time and does not consult the secure field.
     */
    private boolean isSecure() {
        return false;
    }

    private String getBasePath() {
        return null;
    }

    private float getMinRate() {
        return 0.0F;
    }
}
