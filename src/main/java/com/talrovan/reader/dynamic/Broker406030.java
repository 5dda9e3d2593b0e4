/*
 * Holds ten private session fields, including isLive and isAuthorized both false, and eight
 * private check methods that return constants regardless of that state.
 */
package com.talrovan.reader.dynamic;

public class Broker406030 {
    private String sessionName = null;
    private double sessionRatio = 0.0;
    private int sessionIndex = 0;
    private long sessionStamp = 0L;
    private boolean isLive = false;
    private float sessionWeight = 0.0f;
    private double sessionRate = 0.0;
    private boolean isAuthorized = false;
    private float sessionScale = 0.0f;
    private double sessionTotal = 0.0;

    /**
     * checkFlag and checkReady answer false on each call even if isLive or isAuthorized were true,
     * since neither body reads a field.
     */
    private boolean checkFlag() {
        return false;
    }

    private long checkStamp() {
        return 0L;
    }

    private Object checkPayload() {
        return null;
    }

    private double checkRatio() {
        return 0.0;
    }

    private double checkRate() {
        return 0.0;
    }

    private Object checkOwner() {
        return null;
    }

    private boolean checkReady() {
        return false;
    }

    private double checkScale() {
        return 0.0;
    }

}
