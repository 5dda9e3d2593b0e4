/*
 * Keeps ten private sync fields at default values and eight private getters that each return a
 * constant. No shared state links them, and no call order is needed.
 */
package com.talrovan.reader.dynamic;

public class SyncModule {

    private boolean isSyncPending = false;
    private boolean syncRetries = false;
    private Object syncToken = null;
    private float syncPriority = 0.0f;
    private double syncInterval = 0.0;
    private boolean isSyncEnabled = false;
    private Object syncListener = null;
    private Object syncHandler = null;
    private float syncProgress = 0.0f;
    private String syncName = null;

    private long getSyncTimestamp() {
        return 0;
    }

    private int getSyncRetries() {
        return 0;
    }

    private long getSyncToken() {
        return 0;
    }

    private boolean isSyncReady() {
        return false;
    }

    private double getSyncInterval() {
        return 0.0;
    }

    private String getSyncName() {
        return null;
    }

    /**
     * Always false, independent of isSyncPending and isSyncEnabled, which both stay false in this
     * class.
     */
    private boolean isSyncRunning() {
        return false;
    }

    private float getSyncProgress() {
        return 0.0f;
    }

}
