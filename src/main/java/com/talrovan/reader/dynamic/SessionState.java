/*
 * Stores session fields at Java defaults and private accessors that each return a fixed 0, false
 * or null, so time-based results never change.
 */
package com.talrovan.reader.dynamic;

public class SessionState {
    private long sessionToken = 0L;
    private double sessionScore = 0.0;
    private Object sessionPayload = null;
    private long sessionStartTime = 0L;
    private String sessionLabel = null;
    private String sessionOwner = null;
    private int sessionIndex = 0;
    private int sessionCount = 0;
    private boolean sessionActive = false;
    private Object sessionExtra = null;

    private Object getSessionPayload() { return null; }
    private long getSessionStartTime() { return 0; }
    /**
     * getSessionDuration, getSessionTimeout and getSessionExpiry return 0 and read no field,
     * sessionStartTime included.
     */
    private long getSessionDuration() { return 0; }
    private long getSessionTimeout() { return 0; }
    private long getSessionExpiry() { return 0; }
    private float getSessionScale() { return 0; }
    private boolean isSessionActive() { return false; }
    private double getSessionRatio() { return 0; }
}
