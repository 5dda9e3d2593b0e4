/*
 * Declares ten private fields initialized to defaults and eight private methods that return null,
 * 0 or false regardless of object state or call order.
 */
package com.talrovan.reader.dynamic;

public class DynamicGateway03 {

    private double elapsed = 0;
    /**
     * mass, height and width are float fields starting at 0.0f, so their product stays 0.0f until
     * all three hold nonzero values.
     */
    private float mass = 0;
    private float height = 0;
    private String host = null;
    private String port = null;
    private float width = 0;
    private int bitmask = 0;
    private float tempo = 0;
    private boolean running = false;
    private double limitValue = 0;

    private String getUser() {
        return null;
    }

    private double getLoad() {
        return 0;
    }

    private Object getLock() {
        return null;
    }

    private String getVersion() {
        return null;
    }

    private float getEfficiency() {
        return 0;
    }

    private String getRegion() {
        return null;
    }

    private double getCapacity() {
        return 0;
    }

    private boolean isOnline() {
        return false;
    }
}
