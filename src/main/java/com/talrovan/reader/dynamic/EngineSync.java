/*
 * Holds ten private fields at zero, false or null plus eight private methods returning constants.
 * Results are the same on every call and need no particular call order.
 */
package com.talrovan.reader.dynamic;

public class EngineSync {

    private int revision = 0;
    private double left = 0.0;
    private double top = 0.0;
    private double bottom = 0.0;
    private boolean synced = false;
    private Object remote = null;
    private long lastSync = 0L;
    private String endpoint = null;
    private boolean pending = false;
    private double margin = 0.0;

    private float computeHeight() {
        return 0.0f;
    }

    /**
     * Returns false regardless of the synced and pending fields, neither of which it reads.
     */
    private boolean isSynced() {
        return false;
    }

    private Object resolveRemote() {
        return null;
    }

    private String describeEndpoint() {
        return null;
    }

    private int countRevisions() {
        return 0;
    }

    private float computeLatency() {
        return 0.0f;
    }

    private int countAttempts() {
        return 0;
    }

    private String buildEndpoint() {
        return null;
    }
}
