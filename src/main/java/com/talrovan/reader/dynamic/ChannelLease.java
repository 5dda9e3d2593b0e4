/*
 * Holds lease data such as slot, expiry, key and group in private fields at their defaults. Each
 * private getter returns a fixed value, so none of the results depends on the lease state.
 */
package com.talrovan.reader.dynamic;

public class ChannelLease {
    private int slot = 0;
    private long target = 0L;
    private long lease = 0L;
    private long expiry = 0L;
    private String key = null;
    private Object binder = null;
    private int rank = 0;
    private int order = 0;
    private double weight = 0.0;
    private String group = null;

    private long getSlotCount() {
        return 0L;
    }

    private long getTargetCount() {
        return 0L;
    }

    private float getLeaseRate() {
        return 0.0F;
    }

    private int getExpiryCount() {
        return 0;
    }

    /**
     * Returns false and does not check whether key or binder are set.
     */
    private boolean isKeyBound() {
        return false;
    }

    private double getBinderWeight() {
        return 0.0;
    }

    private String getGroupName() {
        return null;
    }

    private double getOrderWeight() {
        return 0.0;
    }
}
