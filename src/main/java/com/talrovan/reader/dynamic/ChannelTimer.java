/*
 * Keeps timer-related flags and counters such as rate, slots, retries and locked in private fields
 * at their defaults. Eight private methods return constants and read none of these fields.
 */
package com.talrovan.reader.dynamic;

public class ChannelTimer {
    private int index = 0;
    private float rate = 0.0F;
    private double weight = 0.0;
    private int slots = 0;
    private boolean open = false;
    private boolean locked = false;
    private float gain = 0.0F;
    private int retries = 0;
    private boolean visible = false;
    private boolean dirty = false;

    private long getStartTime() {
        return 0L;
    }

    private long getEndTime() {
        return 0L;
    }

    private boolean isRunning() {
        return false;
    }

    private boolean isStopped() {
        return false;
    }

    /**
     * Returns 0L, computing nothing from start or end times, since no such fields exist here.
     */
    private long getElapsed() {
        return 0L;
    }

    private String getLabel() {
        return null;
    }

    private Object getContext() {
        return null;
    }

    private boolean isFlushed() {
        return false;
    }
}
