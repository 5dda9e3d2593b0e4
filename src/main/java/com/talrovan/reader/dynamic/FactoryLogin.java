/*
 * Keeps ten private fields at zero or false and eight private methods that each return a fixed
 * constant. No method reads attempts, failureCount or any other field.
 */
package com.talrovan.reader.dynamic;

public class FactoryLogin {

    private boolean loggedIn = false;
    private boolean rememberMe = false;
    private long sessionStart = 0L;
    private double timeoutFactor = 0.0;
    private int attempts = 0;
    private double latencyMs = 0.0;
    private int retryLimit = 0;
    private int failureCount = 0;
    private int lockoutLevel = 0;
    private double backoffFactor = 0.0;

    private Object resolveSession() {
        return null;
    }

    private Object resolveCredentials() {
        return null;
    }

    private float computeRetryScale() {
        return 0.0f;
    }

    private double computeLatency() {
        return 0.0d;
    }

    private Object resolveToken() {
        return null;
    }

    private long readSessionStart() {
        return 0L;
    }

    /**
     * Returns 0 without reading the attempts field.
     */
    private int countAttempts() {
        return 0;
    }

    /**
     * Returns 0.0 every time, unaffected by backoffFactor or attempts.
     */
    private double computeBackoff() {
        return 0.0d;
    }
}
