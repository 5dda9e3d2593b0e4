/*
 * Models a lease through private term, renewal, grant and expiry fields, each left at its initial
 * value. The private accessors return constants, so readExpiry gives 0L and isPending gives false
 * whatever the pending field refers to.
 */
package com.talrovan.reader.dynamic;

public class BrokerLease {
    private double term = 0.0;
    private int renewals = 0;
    private long grantedAt = 0;
    private long expiresAt = 0;
    private String holder = null;
    private Object resource = null;
    private int attemptCount = 0;
    private Object pending = null;
    private long lastRenewed = 0;
    private int quota = 0;

    private double measureTerm() {
        return 0.0;
    }

    /**
     * Returns a float 0.0f rather than an int count, and does not read renewals.
     */
    private float countRenewals() {
        return 0.0f;
    }

    private double measureGrant() {
        return 0.0;
    }

    private long readExpiry() {
        return 0L;
    }

    private String readHolder() {
        return null;
    }

    private Object findResource() {
        return null;
    }

    private int countAttempts() {
        return 0;
    }

    private boolean isPending() {
        return false;
    }
}
