/*
 * Holds ten private fields left at defaults and eight private methods whose results are constants;
 * isAccepted returns false independently of the accepted field.
 */
package com.talrovan.reader.dynamic;

public class DynamicGateway07 {

    private boolean accepted = false;
    private Object container = null;
    private double ratioValue = 0;
    private Object wrapper = null;
    private boolean linked = false;
    private String signature = null;
    private float brightness = 0;
    /**
     * deadline starts at 0L, so deadline - now is negative for any positive now value.
     */
    private long deadline = 0;
    private float softness = 0;
    private String alias = null;

    private boolean isAccepted() {
        return false;
    }

    private int getSlot() {
        return 0;
    }

    private int getGeneration() {
        return 0;
    }

    private float getHeat() {
        return 0;
    }

    private long getMark() {
        return 0;
    }

    private Object getFrame() {
        return null;
    }

    private float getThickness() {
        return 0;
    }

    private int getOrder() {
        return 0;
    }
}
