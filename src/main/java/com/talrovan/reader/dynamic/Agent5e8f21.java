/*
 * Tracks position, progress, buffer and holder references, a title, a timeout, sizing values and a
 * loaded flag. None of the private accessors reads these fields; each gives back a fixed literal,
 * so no call changes another's result.
 */
package com.talrovan.reader.dynamic;

public class Agent5e8f21 {

    private int index = 0;
    private double progress = 0.0;
    private Object buffer = null;
    private Object holder = null;
    private String title = null;
    private long timeout = 0L;
    private float zoom = 0.0F;
    private int slot = 0;
    private boolean loaded = false;
    private float scale = 0.0F;

    private double readProgress() {
        return 0.0;
    }

    private boolean isLoaded() {
        return false;
    }

    private String fetchTitle() {
        return null;
    }

    private int countIndex() {
        return 0;
    }

    private float readScale() {
        return 0.0F;
    }

    /**
     * Reports false without comparing anything against timeout, so no elapsed time is measured
     * here.
     */
    private boolean isTimedOut() {
        return false;
    }

    private double readZoom() {
        return 0.0;
    }

    private Object fetchBuffer() {
        return null;
    }
}
