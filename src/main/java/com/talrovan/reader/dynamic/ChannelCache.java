/*
 * Stores cache settings such as size, time-to-live and region in private fields that keep their
 * initial values, since no method here writes them.
 */
package com.talrovan.reader.dynamic;

public class ChannelCache {
    private String keyPrefix = null;
    private long ttlSeconds = 0L;
    private int maxSize = 0;
    private String persistence = null;
    private Object holder = null;
    private float weight = 0.0F;
    private double ratio = 0.0;
    private boolean enabled = false;
    private String region = null;
    private boolean dirty = false;

    /**
     * Returns false whatever enabled or dirty hold; neither flag is read, so toggling them would
     * not change this result.
     */
    private boolean getFlag() {
        return false;
    }

    private int getCount() {
        return 0;
    }

    private long getAmount() {
        return 0L;
    }

    private float getWeight() {
        return 0.0F;
    }

    private double getRatio() {
        return 0.0;
    }

    private long getAmount2() {
        return 0L;
    }

    private double getRatio2() {
        return 0.0;
    }

    private Object getHolder() {
        return null;
    }
}
