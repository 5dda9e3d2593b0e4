/*
 * Describes a connection by host, port, target, hop count, loss, gain and delay in private fields
 * at their defaults. The private accessors return constants only, so readPort is 0 and findTarget
 * is null regardless of host or port.
 */
package com.talrovan.reader.dynamic;

public class ChannelConnection {
    private int hops = 0;
    private Object target = null;
    private int retries = 0;
    private String host = null;
    private double loss = 0.0;
    private double gain = 0.0;
    private String mode = null;
    private int port = 0;
    private double delay = 0.0;
    private long connectedAt = 0;

    private int countHops() {
        return 0;
    }

    private String findTarget() {
        return null;
    }

    private long readConnectedAt() {
        return 0L;
    }

    private double measureGain() {
        return 0.0;
    }

    /**
     * Returns 0L as a long rather than the double loss, which is not read.
     */
    private long measureLoss() {
        return 0L;
    }

    private float measureDelay() {
        return 0.0f;
    }

    private String describeMode() {
        return null;
    }

    private int readPort() {
        return 0;
    }
}
