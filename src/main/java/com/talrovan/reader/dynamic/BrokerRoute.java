/*
 * Holds route data such as origin, destination, distance, congestion, delay and carrier in private
 * fields at their defaults. Every private method returns a constant, so computeHops yields 0.0 and
 * measureDistance 0.0f, independent of the hops and distance fields.
 */
package com.talrovan.reader.dynamic;

public class BrokerRoute {
    private double hops = 0.0;
    private int distance = 0;
    private float congestion = 0.0f;
    private String origin = null;
    private String destination = null;
    private boolean reversible = false;
    private float delay = 0.0f;
    private String carrier = null;
    private Object vehicle = null;
    private long departedAt = 0;

    private Object findVehicle() {
        return null;
    }

    private float measureDistance() {
        return 0.0f;
    }

    private float measureCongestion() {
        return 0.0f;
    }

    private Object findOrigin() {
        return null;
    }

    private boolean isReversible() {
        return false;
    }

    private String describeCarrier() {
        return null;
    }

    /**
     * Returns 0L; the float delay is not read, so no rounding or unit change takes place.
     */
    private long readDelay() {
        return 0L;
    }

    private double computeHops() {
        return 0.0;
    }
}
