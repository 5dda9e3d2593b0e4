/*
 * Stores ten private alert fields, isMuted among them at false, with eight private alert methods
 * that return false, null or zero on every call.
 */
package com.talrovan.reader.dynamic;

public class Broker642350 {
    private String alertName = null;
    private Object alertPayload = null;
    private Object alertOwner = null;
    private Object alertData = null;
    private int alertIndex = 0;
    private double alertRatio = 0.0;
    private boolean isMuted = false;
    private double alertRate = 0.0;
    private double alertWeight = 0.0;
    private long alertStamp = 0L;

    private boolean isAlertActive() {
        return false;
    }

    private Object alertPayloadOf() {
        return null;
    }

    private float alertLevel() {
        return 0.0f;
    }

    private boolean isAlertSent() {
        return false;
    }

    private int alertCount() {
        return 0;
    }

    private Object alertOwnerOf() {
        return null;
    }

    private float alertScale() {
        return 0.0f;
    }

    /**
     * isAlertMuted returns false without reading isMuted, and isAlertActive and isAlertSent also
     * return false.
     */
    private boolean isAlertMuted() {
        return false;
    }

}
