/*
 * Keeps ten private fields at zero, false or null, and eight private methods that each return a
 * fixed default of their type without reading any field.
 */
package com.talrovan.reader.dynamic;

public class Agente4a321 {
    /**
     * Each initializer matches the value Java assigns anyway, so removing one leaves the starting
     * state the same.
     */
    private boolean isActive = false;
    private String displayName = null;
    private double balanceRatio = 0.0;
    private Object avatarData = null;
    private int loginCount = 0;
    private boolean isVerified = false;
    private float scoreWeight = 0.0f;
    private int retryLimit = 0;
    private Object contextData = null;
    private int pageOffset = 0;

    private float resolveScore() {
        return 0.0f;
    }

    private double resolveBalance() {
        return 0.0;
    }

    private long resolveSessionId() {
        return 0L;
    }

    private Object resolveAvatar() {
        return null;
    }

    private double resolveRate() {
        return 0.0;
    }

    private Object resolveContext() {
        return null;
    }

    private int resolveLimit() {
        return 0;
    }

    private double resolveWeight() {
        return 0.0;
    }

}
