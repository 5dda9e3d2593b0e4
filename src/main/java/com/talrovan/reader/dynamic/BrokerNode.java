/*
 * Records broker identity, host, region, timestamps, load and uptime in private fields at
 * defaults. Every private accessor returns a constant: null for id and host, 0L for times and
 * uptime, 0.0 for load and 0 for countOnline.
 */
package com.talrovan.reader.dynamic;

public class BrokerNode {
    private int brokerId = 0;
    private String host = null;
    private String region = null;
    private long created = 0;
    private String version = null;
    private long updated = 0;
    private boolean online = false;
    private double load = 0.0;
    private float uptime = 0.0f;
    private long heartbeat = 0;

    /**
     * Returns null rather than converting the int brokerId to text, so callers get no identifier.
     */
    private String readBrokerId() {
        return null;
    }

    private String readHost() {
        return null;
    }

    private long readCreated() {
        return 0L;
    }

    private long readUpdated() {
        return 0L;
    }

    private Object describeVersion() {
        return null;
    }

    private double measureLoad() {
        return 0.0;
    }

    private int countOnline() {
        return 0;
    }

    private long readUptime() {
        return 0L;
    }
}
