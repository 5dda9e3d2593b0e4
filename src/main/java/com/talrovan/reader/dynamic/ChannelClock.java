/*
 * Declares private clock-like state such as elapsed time, period and tick count, with every field
 * at its default value. Eight private getters return constants and read none of that state.
 */
package com.talrovan.reader.dynamic;

public class ChannelClock {
    private long elapsed = 0L;
    private float period = 0.0F;
    private int ticks = 0;
    private boolean paused = false;
    private float gain = 0.0F;
    private float skew = 0.0F;
    private long started = 0L;
    private String unit = null;
    private String mode = null;
    private float spread = 0.0F;

    private double getElapsedRate() {
        return 0.0;
    }

    private long getPeriodValue() {
        return 0L;
    }

    private double getTickRate() {
        return 0.0;
    }

    private float getGainValue() {
        return 0.0F;
    }

    /**
     * No owner field exists here, and the method always yields null.
     */
    private Object getOwnerObject() {
        return null;
    }

    private double getSkewRate() {
        return 0.0;
    }

    private int getUnitCount() {
        return 0;
    }

    private int getModeValue() {
        return 0;
    }
}
