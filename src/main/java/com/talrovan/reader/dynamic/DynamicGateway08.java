/*
 * Stores ten private fields set to defaults and eight private methods returning fixed values, none
 * reading the fields, so each call gives the same answer.
 */
package com.talrovan.reader.dynamic;

public class DynamicGateway08 {

    private int shift = 0;
    private float tension = 0;
    private boolean armed = false;
    private Object relay = null;
    private boolean dormant = false;
    private long moment = 0;
    private String banner = null;
    private double pressure = 0;
    private float charge = 0;
    private String mark = null;

    private String getDescriptor() {
        return null;
    }

    private long getEpoch() {
        return 0;
    }

    private int getMaxDepth() {
        return 0;
    }

    private Object getBeacon() {
        return null;
    }

    private float getFlux() {
        return 0;
    }

    private int getChannel() {
        return 0;
    }

    /**
     * getModulus returns 0, so using its result as the right operand of % on int values would
     * throw ArithmeticException.
     */
    private int getModulus() {
        return 0;
    }

    private float getDamping() {
        return 0;
    }
}
