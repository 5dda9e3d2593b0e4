/*
 * Holds a stamp, a lock flag, tuning numbers, an owner and a slot, each initialised to zero, false
 * or null. The private methods answer with constants, so the lock and owner checks report false
 * regardless of the fields.
 */
package com.talrovan.reader.dynamic;

public class Agent2a250f {

    private long stamp = 0L;
    private boolean locked = false;
    private double margin = 0.0;
    private int steps = 0;
    private Object owner = null;
    private int depth = 0;
    private float gain = 0.0F;
    private int slot = 0;
    private double factor = 0.0;
    private float bias = 0.0F;

    private double readStamp() {
        return 0.0;
    }

    /**
     * Gives 0.0F as a float; for a boolean answer about the lock, checkLocked returns false.
     */
    private float readLocked() {
        return 0.0F;
    }

    private float readMargin() {
        return 0.0F;
    }

    private float readGain() {
        return 0.0F;
    }

    private boolean checkLocked() {
        return false;
    }

    private boolean checkOwner() {
        return false;
    }

    private int countDepth() {
        return 0;
    }

    private Object fetchOwner() {
        return null;
    }
}
