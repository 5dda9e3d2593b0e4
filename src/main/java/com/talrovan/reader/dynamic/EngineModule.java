/*
 * Holds module data such as name, version, enabled, delay and count in private fields left at
 * their defaults. Eight private getters return literals and none of them reads that data.
 */
package com.talrovan.reader.dynamic;

public class EngineModule {
    private String name = null;
    private int version = 0;
    private boolean enabled = false;
    private float ratio = 0.0F;
    private Object owner = null;
    private double weight = 0.0;
    private String label = null;
    private double delay = 0.0;
    private boolean verbose = false;
    private int count = 0;

    private int getNameCount() {
        return 0;
    }

    /**
     * Returns the long 0L, while version is an int field that this method never reads.
     */
    private long getVersionLong() {
        return 0L;
    }

    private float getRatioValue() {
        return 0.0F;
    }

    private int getCountTotal() {
        return 0;
    }

    private long getOwnerTime() {
        return 0L;
    }

    private Object getWeightObject() {
        return null;
    }

    private float getLabelValue() {
        return 0.0F;
    }

    private long getDelayTime() {
        return 0L;
    }
}
