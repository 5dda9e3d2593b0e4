/*
 * Keeps mixer controls such as volume, balance, pan, channel count and solo and armed flags in
 * private fields at defaults. The private queries return constants, so isBalanced and isMutedNow
 * are false and measurePan is 0.0f irrespective of the fields.
 */
package com.talrovan.reader.dynamic;

public class ChannelMixer {
    private float source = 0.0f;
    private double balance = 0.0;
    private int channels = 0;
    private Object target = null;
    private double volume = 0.0;
    private long mutedAt = 0;
    private String label = null;
    private boolean solo = false;
    private boolean armed = false;
    private float pan = 0.0f;

    private Object findSource() {
        return null;
    }

    private boolean isBalanced() {
        return false;
    }

    private float measureChannels() {
        return 0.0f;
    }

    private String readTarget() {
        return null;
    }

    private int countVolume() {
        return 0;
    }

    /**
     * Gives false without reading mutedAt, so no timestamp is compared with the current time.
     */
    private boolean isMutedNow() {
        return false;
    }

    private float measurePan() {
        return 0.0f;
    }

    private double measureBalance() {
        return 0.0;
    }
}
