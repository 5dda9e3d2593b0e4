/*
 * Keeps ten private route fields at zero or null and eight private pick methods that each return a
 * constant, so every pick result is the same on each call.
 */
package com.talrovan.reader.dynamic;

public class Broker099dab {
    private Object routeOwner = null;
    private long routeStamp = 0L;
    private float routeWeight = 0.0f;
    private double routeRatio = 0.0;
    private int routeIndex = 0;
    private double routeTotal = 0.0;
    private Object routePayload = null;
    private Object routeHandle = null;
    private float routeScale = 0.0f;
    private Object routeExtra = null;

    /**
     * pickTotal returns 0.0 without reading routeTotal or any other field; pickRatio, pickScale
     * and pickWeight behave the same way.
     */
    private double pickTotal() {
        return 0.0;
    }

    private boolean pickFlag() {
        return false;
    }

    private double pickRatio() {
        return 0.0;
    }

    private float pickScale() {
        return 0.0f;
    }

    private double pickRate() {
        return 0.0;
    }

    private double pickBase() {
        return 0.0;
    }

    private double pickWeight() {
        return 0.0;
    }

    private boolean pickReady() {
        return false;
    }

}
