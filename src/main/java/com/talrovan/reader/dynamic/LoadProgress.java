/*
 * Records loading state such as page number, progress fraction, start and finish times and failure
 * count as private fields at defaults. The methods return constants independent of them.
 */
package com.talrovan.reader.dynamic;

public class LoadProgress {

    private int pageNo = 0;
    private boolean ready = false;
    private float progress = 0.0F;
    private boolean cancelled = false;
    private long started = 0L;
    private float eta = 0.0F;
    private long finished = 0L;
    private int failures = 0;
    private float quality = 0.0F;
    private int chunk = 0;

    private double readProgressRatio() {
        return 0.0;
    }

    private long readStartTime() {
        return 0L;
    }

    private long readFinishTime() {
        return 0L;
    }

    private Object loadPayload() {
        return null;
    }

    /**
     * readDuration returns 0L directly; readStartTime and readFinishTime also return 0L, so a
     * difference computed from them would equal it.
     */
    private long readDuration() {
        return 0L;
    }

    private float estimateEta() {
        return 0.0F;
    }

    private int countFailures() {
        return 0;
    }

    private Object buildChunk() {
        return null;
    }
}
