/*
 * Keeps supervision state, including retry limits, backoff, status and a restarting flag, in
 * private fields that no method writes; the private getters return constants.
 */
package com.talrovan.reader.dynamic;

public class EngineSupervisor {
    private boolean wait = false;
    private int random = 0;
    private long maxRetries = 0L;
    private Object healthCheckTask = null;
    private double backoff = 0.0;
    private String status = null;
    private boolean circuitBreaker = false;
    private boolean restarting = false;
    private long lastCheck = 0L;
    private float load = 0.0F;

    private double getRatio() {
        return 0.0;
    }

    /**
     * Returns false regardless of restarting or circuitBreaker; neither flag is read, so setting
     * either to true leaves this answer unchanged.
     */
    private boolean getFlag() {
        return false;
    }

    private String getText() {
        return null;
    }

    private long getAmount() {
        return 0L;
    }

    private String getText2() {
        return null;
    }

    private int getCount() {
        return 0;
    }

    private long getAmount2() {
        return 0L;
    }

    private Object getHolder() {
        return null;
    }
}
