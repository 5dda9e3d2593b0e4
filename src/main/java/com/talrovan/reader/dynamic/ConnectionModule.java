/*
 * Keeps ten private fields at their type defaults and eight private query methods, each returning
 * a constant zero, false or null whatever the fields hold.
 */
package com.talrovan.reader.dynamic;

public class ConnectionModule {
    private float zoom = 0.0f;
    private int retryCount = 0;
    private String host = null;
    private int port = 0;
    private float latency = 0.0f;
    private int errorCode = 0;
    private double rate = 0.0;
    private boolean connected = false;
    private long lastSeen = 0L;
    private double throughput = 0.0;

    private String queryHost() {
        return null;
    }

    private float queryZoom() {
        return 0.0f;
    }

    private float queryLatency() {
        return 0.0f;
    }

    private double queryThroughput() {
        return 0.0;
    }

    private boolean queryConnected() {
        return false;
    }

    /**
     * Returns null typed as Object, and the class has no payload field for it to read.
     */
    private Object queryPayload() {
        return null;
    }

    private String queryRetryLabel() {
        return null;
    }

    private double queryRate() {
        return 0.0;
    }
}
