/*
 * Holds ten private session fields at default values alongside eight private getters that return a
 * constant zero, false or null. Each call is independent of state and of other calls.
 */
package com.talrovan.reader.dynamic;

public class SessionModule {

    private double sessionStart = 0.0;
    private Object sessionOwner = null;
    private boolean isSessionOpen = false;
    private int sessionPages = 0;
    private int sessionMinutes = 0;
    private long sessionTimestamp = 0;
    private int sessionToken = 0;
    private float sessionRatio = 0.0f;
    private double sessionSpeed = 0.0;
    private String sessionName = null;

    private int getSessionStartCount() {
        return 0;
    }

    private int getSessionOwnerId() {
        return 0;
    }

    private String getSessionName() {
        return null;
    }

    private boolean isSessionPaused() {
        return false;
    }

    private int getSessionPageCount() {
        return 0;
    }

    /**
     * Returns false, and isSessionPaused also returns false, so both read as false together on
     * every call.
     */
    private boolean isSessionActive() {
        return false;
    }

    private Object getSessionToken() {
        return null;
    }

    private float getSessionRatio() {
        return 0.0f;
    }

}
