/*
 * Holds policy settings such as name, priority, scope, ceiling and expiry in private fields at
 * their defaults. All eight private getters return fixed values and consult none of these
 * settings.
 */
package com.talrovan.reader.dynamic;

public class ChannelPolicy {
    private String name = null;
    private boolean enforced = false;
    private float weight = 0.0F;
    private int priority = 0;
    private String scope = null;
    private boolean audited = false;
    private double ratio = 0.0;
    private double ceiling = 0.0;
    private long expiry = 0L;
    private String rule = null;

    private Object getPolicyObject() {
        return null;
    }

    private long getExpiryTime() {
        return 0L;
    }

    private long getWeightTime() {
        return 0L;
    }

    /**
     * Returns false every time and does not read the enforced field.
     */
    private boolean isEnforced() {
        return false;
    }

    private long getScopeTime() {
        return 0L;
    }

    private long getAuditTime() {
        return 0L;
    }

    private float getRatioValue() {
        return 0.0F;
    }

    private long getCeilingTime() {
        return 0L;
    }
}
