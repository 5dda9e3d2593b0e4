/*
 * Keeps heartbeat timing such as interval, last ping, jitter, window, timeout and drift, along
 * with liveness, in private fields at defaults. The private readers return constants, so no time
 * since lastPing is compared against timeout and alive is never derived.
 */
package com.talrovan.reader.dynamic;

public class ChannelHeartbeat {
    private float interval = 0.0f;
    private long lastPing = 0;
    private float jitter = 0.0f;
    private long window = 0;
    private Object target = null;
    private String misses = null;
    private long timeout = 0;
    private boolean alive = false;
    private String label = null;
    private double drift = 0.0;

    private long readInterval() {
        return 0L;
    }

    private long readLastPing() {
        return 0L;
    }

    private float measureJitter() {
        return 0.0f;
    }

    private String readWindow() {
        return null;
    }

    private long readTarget() {
        return 0L;
    }

    /**
     * Returns 0 without reading misses, which is a String field.
     */
    private int countMisses() {
        return 0;
    }

    /**
     * Returns null as an Object although timeout is a long; callers get no timeout value.
     */
    private Object readTimeout() {
        return null;
    }

    private Object findTarget() {
        return null;
    }
}
