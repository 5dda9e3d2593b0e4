/*
 * Holds table state such as entries, load, capacity, slots and a listener in private fields at
 * their defaults. Each private getter returns a constant and inspects none of the entries.
 */
package com.talrovan.reader.dynamic;

public class EngineTable {
    private Object entries = null;
    private boolean enabled = false;
    private double load = 0.0;
    private double capacity = 0.0;
    private float ratio = 0.0F;
    private String name = null;
    private int slots = 0;
    private Object owner = null;
    private boolean locked = false;
    private Object listener = null;

    private long getEntryCount() {
        return 0L;
    }

    private String getNameValue() {
        return null;
    }

    private boolean isLoadSet() {
        return false;
    }

    private long getCapacityCount() {
        return 0L;
    }

    private long getRatioTime() {
        return 0L;
    }

    private float getNameRate() {
        return 0.0F;
    }

    /**
     * Returns false whatever slots holds, including 0.
     */
    private boolean isSlotsFree() {
        return false;
    }

    private String getOwnerName() {
        return null;
    }
}
