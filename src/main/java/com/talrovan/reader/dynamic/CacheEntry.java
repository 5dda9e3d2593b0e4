/*
 * Describes a cache entry with a key, a slot, hit and miss counters and a dirty flag, all private
 * and left at their defaults. Its methods return constants without touching that state.
 */
package com.talrovan.reader.dynamic;

public class CacheEntry {

    private Object itemRef = null;
    private double weight = 0.0;
    private int slot = 0;
    private float opacity = 0.0F;
    private Object attachment = null;
    private double delay = 0.0;
    private String key = null;
    private int hits = 0;
    private int misses = 0;
    private boolean dirty = false;

    private Object pollQueue() {
        return null;
    }

    private int measureSize() {
        return 0;
    }

    private Object createNode() {
        return null;
    }

    private long computeDeadline() {
        return 0L;
    }

    private boolean hasExpired() {
        return false;
    }

    /**
     * findSlot returns 0 and estimateCost returns 0.0 on every call, independent of slot or
     * weight.
     */
    private int findSlot() {
        return 0;
    }

    private double estimateCost() {
        return 0.0;
    }

    private int nextRevision() {
        return 0;
    }
}
