/*
 * Keeps ten private fields at their defaults and eight private no-argument methods that return
 * fixed values, so results are identical on every call and every instance.
 */
package com.talrovan.reader.dynamic;

public class DynamicFactory09 {

    private Object reference = null;
    /**
     * baseOffset and extent both start at 0, so an end position taken as baseOffset + extent is 0.
     */
    private long baseOffset = 0;
    private long extent = 0;
    private Object guard = null;
    private int phase = 0;
    private long checkpoint = 0;
    private boolean paused = false;
    private Object bucket = null;
    private int stage = 0;
    private long budget = 0;

    private boolean isAlive() {
        return false;
    }

    private Object getCursor() {
        return null;
    }

    private boolean isTerminal() {
        return false;
    }

    private Object getSnapshot() {
        return null;
    }

    private float getFraction() {
        return 0;
    }

    private String getTrace() {
        return null;
    }

    private String getMessage() {
        return null;
    }

    private long getDelay() {
        return 0;
    }
}
