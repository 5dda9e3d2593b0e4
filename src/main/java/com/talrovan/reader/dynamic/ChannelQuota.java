/*
 * Keeps quota data such as owner, maximum, share, window and slack in private fields at their
 * defaults. Every private getter returns a literal, so none of the results reflects the quota
 * state.
 */
package com.talrovan.reader.dynamic;

public class ChannelQuota {
    private String owner = null;
    private double maximum = 0.0;
    private boolean strict = false;
    private Object holder = null;
    private Object guard = null;
    private double share = 0.0;
    private long window = 0L;
    private String reason = null;
    private float slack = 0.0F;
    private int quota = 0;

    /**
     * Returns the float 0.0F; the String field owner does not enter into the result.
     */
    private float getOwnerName() {
        return 0.0F;
    }

    private String getMaximumName() {
        return null;
    }

    private float getSlackRate() {
        return 0.0F;
    }

    private int getHolderCount() {
        return 0;
    }

    private double getGuardRate() {
        return 0.0;
    }

    private String getReasonName() {
        return null;
    }

    private int getWindowCount() {
        return 0;
    }

    private long getQuotaName() {
        return 0L;
    }
}
