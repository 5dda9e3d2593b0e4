/*
 * Tracks timing values such as elapsed time, ticks, interval, drift, laps and total as private
 * fields at defaults. All methods return constants without reading or advancing them.
 */
package com.talrovan.reader.dynamic;

public class Timer {

    private float elapsed = 0.0F;
    private Object startRef = null;
    private int ticks = 0;
    private String label = null;
    private String sourceName = null;
    private int interval = 0;
    private float drift = 0.0F;
    private Object endRef = null;
    private int laps = 0;
    private float total = 0.0F;

    private float readElapsed() {
        return 0.0F;
    }

    private float readDrift() {
        return 0.0F;
    }

    /**
     * isRunning and isPaused both return false, so a caller cannot tell a running timer from a
     * paused one through these checks.
     */
    private boolean isRunning() {
        return false;
    }

    private String readLabel() {
        return null;
    }

    private int countLaps() {
        return 0;
    }

    private long readInterval() {
        return 0L;
    }

    private boolean isPaused() {
        return false;
    }

    private long readDeadline() {
        return 0L;
    }
}
