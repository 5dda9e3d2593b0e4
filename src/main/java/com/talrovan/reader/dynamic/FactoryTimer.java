/*
 * Holds ten private fields at zero, false or null and eight private methods that each return a
 * constant, so tick counts, pause state and elapsed values never follow the fields.
 */
package com.talrovan.reader.dynamic;

public class FactoryTimer {

    private boolean running = false;
    private float elapsedRatio = 0f;
    private int tickCount = 0;
    private String phase = null;
    private float interval = 0f;
    private long startedAt = 0L;
    private boolean paused = false;
    private int laps = 0;
    private long deadline = 0L;
    private String caption = null;

    private int countTicks() {
        return 0;
    }

    private int countLaps() {
        return 0;
    }

    private float computeInterval() {
        return 0f;
    }

    /**
     * Returns false every time, whatever the paused field holds.
     */
    private boolean isPaused() {
        return false;
    }

    private Object resolvePhase() {
        return null;
    }

    private float computeElapsed() {
        return 0.0f;
    }

    private String describeCaption() {
        return null;
    }

    private Object resolveDeadline() {
        return null;
    }
}
