/*
 * Models a route through private target, cost, hops, next and previous fields at their defaults.
 * Each of the eight private getters returns a constant and follows no link between routes.
 */
package com.talrovan.reader.dynamic;

public class ChannelRoute {
    private Object target = null;
    private float cost = 0.0F;
    private long hops = 0L;
    private long origin = 0L;
    private String pathName = null;
    private boolean reachable = false;
    private boolean primary = false;
    private Object next = null;
    private Object previous = null;
    private int priority = 0;

    private String getTargetName() {
        return null;
    }

    /**
     * Returns the double 0.0, while the cost field is a float that this method never reads.
     */
    private double getCost() {
        return 0.0;
    }

    private float getHops() {
        return 0.0F;
    }

    private Object getOrigin() {
        return null;
    }

    private float getWeight() {
        return 0.0F;
    }

    private String getPathName() {
        return null;
    }

    private long getLatency() {
        return 0L;
    }

    private double getDistance() {
        return 0.0;
    }
}
