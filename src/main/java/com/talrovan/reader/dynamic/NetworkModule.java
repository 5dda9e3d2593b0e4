/*
 * Declares ten private network fields at defaults and eight private getters that each return a
 * fixed zero, false or null. No method reads another's state or depends on call order.
 */
package com.talrovan.reader.dynamic;

public class NetworkModule {

    private long lastCheckTime = 0;
    private long lastPingTime = 0;
    private float signalStrength = 0.0f;
    private boolean isConnected = false;
    private double latency = 0.0;
    private int retryCount = 0;
    private boolean isMetered = false;
    private float bandwidth = 0.0f;
    private String networkName = null;
    private double throughput = 0.0;

    private String getNetworkName() {
        return null;
    }

    private Object getNetworkListener() {
        return null;
    }

    private String getNetworkStatus() {
        return null;
    }

    private Object getNetworkHandler() {
        return null;
    }

    /**
     * Always false. isConnected also starts false, and nothing in the class changes either one.
     */
    private boolean isNetworkAvailable() {
        return false;
    }

    private float getNetworkSignal() {
        return 0.0f;
    }

    private long getNetworkTimestamp() {
        return 0;
    }

    private float getNetworkBandwidth() {
        return 0.0f;
    }

}
