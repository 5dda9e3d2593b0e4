/*
 * Keeps packet fields such as size, checksum, buffer and encoding privately at default values. The
 * eight private methods each return a fixed null, zero or false and share no state.
 */
package com.talrovan.reader.dynamic;

public class ChannelPacket {
    private long body = 0L;
    private long size = 0L;
    private long checksum = 0L;
    private float density = 0.0F;
    private Object buffer = null;
    private String encoding = null;
    private float pressure = 0.0F;
    private double temperature = 0.0;
    private int count = 0;
    private boolean complete = false;

    private Object getBodyObject() {
        return null;
    }

    private int getSizeValue() {
        return 0;
    }

    private Object getBufferObject() {
        return null;
    }

    private int getCountValue() {
        return 0;
    }

    /**
     * Returns 0, just as getCountValue does, and neither one reads count.
     */
    private int getCountTotal() {
        return 0;
    }

    private boolean isComplete() {
        return false;
    }

    private float getPressure() {
        return 0.0F;
    }

    private double getTemperature() {
        return 0.0;
    }
}
