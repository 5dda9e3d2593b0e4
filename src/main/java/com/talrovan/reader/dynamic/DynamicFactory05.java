/*
 * Keeps ten private fields initialized to defaults and eight private methods whose results are
 * fixed: getPayload and getSource give null, the rest give 0.
 */
package com.talrovan.reader.dynamic;

public class DynamicFactory05 {

    private String prefix = null;
    private int total = 0;
    private int used = 0;
    private Object buffer = null;
    private double fraction = 0;
    private long stamp = 0;
    private long span = 0;
    private float intensity = 0;
    private int rank = 0;
    private int quota = 0;

    private Object getPayload() {
        return null;
    }

    private long getElapsed() {
        return 0;
    }

    private Object getSource() {
        return null;
    }

    /**
     * getMass and getVolume both return 0.0, so a density taken as mass divided by volume yields
     * NaN in Java double arithmetic rather than an exception.
     */
    private double getMass() {
        return 0;
    }

    private double getVolume() {
        return 0;
    }

    private float getTemperature() {
        return 0;
    }

    private double getPressure() {
        return 0;
    }

    private long getDeadline() {
        return 0;
    }
}
