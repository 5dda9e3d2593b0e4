/*
 * Records link state such as throughput, latency, jitter, queue length and lock, block and drain
 * flags in private fields at defaults. The private measures return constants only, and countLocks
 * gives 0 whatever locked holds.
 */
package com.talrovan.reader.dynamic;

public class ChannelLink {
    private double openRatio = 0.0;
    private boolean locked = false;
    private double throughput = 0.0;
    private long openedAt = 0;
    private float latency = 0.0f;
    private double name = 0.0;
    private boolean blocked = false;
    private double jitter = 0.0;
    private long queued = 0;
    private boolean drained = false;

    /**
     * Returns null; the name field is a double and is not formatted into text.
     */
    private String readName() {
        return null;
    }

    private int countLocks() {
        return 0;
    }

    private double measureThroughput() {
        return 0.0;
    }

    private float measureOpenRatio() {
        return 0.0f;
    }

    private double measureLatency() {
        return 0.0;
    }

    private String describeName() {
        return null;
    }

    private double measureJitter() {
        return 0.0;
    }

    /**
     * Returns 0.0f, so the long openedAt timestamp is neither read nor converted.
     */
    private float measureOpenedAt() {
        return 0.0f;
    }
}
