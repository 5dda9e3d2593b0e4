/*
 * Keeps arming and pause flags, a title, a deadline, two object slots, a priority, a note, a retry
 * count and a context, all at defaults. Its private accessors return literals and leave every
 * field untouched.
 */
package com.talrovan.reader.dynamic;

public class Agent4f162d {

    private boolean armed = false;
    private String title = null;
    private long deadline = 0L;
    private Object primary = null;
    private Object secondary = null;
    private int priority = 0;
    private String note = null;
    private int retries = 0;
    private boolean paused = false;
    private Object context = null;

    private int countRetries() {
        return 0;
    }

    private boolean isArmed() {
        return false;
    }

    /**
     * Returns the double 0.0; the long deadline is neither read nor converted.
     */
    private double readDeadline() {
        return 0.0;
    }

    private String fetchTitle() {
        return null;
    }

    private long readStamp() {
        return 0L;
    }

    /**
     * Null on every call, so the primary object is never exposed this way.
     */
    private Object fetchPrimary() {
        return null;
    }

    private boolean isPaused() {
        return false;
    }

    private long readPriority() {
        return 0L;
    }
}
