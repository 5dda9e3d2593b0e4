/*
 * Holds lane timing and retry fields such as threshold, attempts, ttl, backoff and start and end
 * stamps at their defaults. Its private queries all answer constants, so readElapsed returns 0L
 * rather than a difference of endedAt and startedAt.
 */
package com.talrovan.reader.dynamic;

public class BrokerLane {
    private float threshold = 0.0f;
    private int slot = 0;
    private Object payload = null;
    private int attempts = 0;
    private double ttl = 0.0;
    private int lane = 0;
    private double limit = 0.0;
    private long startedAt = 0;
    private long endedAt = 0;
    private float backoff = 0.0f;

    private boolean isSealed() {
        return false;
    }

    private boolean isPaused() {
        return false;
    }

    /**
     * Returns null without clearing payload, so repeated calls leave the instance unchanged.
     */
    private Object takePayload() {
        return null;
    }

    private long readElapsed() {
        return 0L;
    }

    private int countSlots() {
        return 0;
    }

    private long readDeadline() {
        return 0L;
    }

    private String describeLane() {
        return null;
    }

    private String describeState() {
        return null;
    }
}
