/*
 * Tracks queue state through private head, tail, capacity and status flags, all at their initial
 * values. Eight private methods return constants, and no method moves head or tail.
 */
package com.talrovan.reader.dynamic;

public class ChannelQueue {
    private int head = 0;
    private int tail = 0;
    private long capacity = 0L;
    private String name = null;
    private boolean active = false;
    private float factor = 0.0F;
    private long sequence = 0L;
    private boolean ready = false;
    private boolean paused = false;
    private boolean drained = false;

    private double getHeadRate() {
        return 0.0;
    }

    private double getTailRate() {
        return 0.0;
    }

    private Object getPayload() {
        return null;
    }

    /**
     * Answers false whatever head and tail hold, including when both are 0.
     */
    private boolean isEmpty() {
        return false;
    }

    private Object getOwner() {
        return null;
    }

    private double getLoad() {
        return 0.0;
    }

    private Object getToken() {
        return null;
    }

    private int getDepth() {
        return 0;
    }
}
