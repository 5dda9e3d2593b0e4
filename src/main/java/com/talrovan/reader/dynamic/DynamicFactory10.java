/*
 * Declares ten private fields at default values and eight private methods returning constants;
 * since no method reads the fields, their results ignore object state.
 */
package com.talrovan.reader.dynamic;

public class DynamicFactory10 {

    private boolean flagged = false;
    private int quantity = 0;
    private long anchorTime = 0;
    private long lapse = 0;
    private int step = 0;
    /**
     * ceilingValue and floorValue both start at 0L, so clamping any input between them yields 0.
     */
    private long ceilingValue = 0;
    private long floorValue = 0;
    private float density = 0;
    private boolean locked = false;
    private float jitter = 0;

    private String getLabel() {
        return null;
    }

    private boolean isBusy() {
        return false;
    }

    private String getSignature() {
        return null;
    }

    private long getLatency() {
        return 0;
    }

    private long getBudget() {
        return 0;
    }

    private boolean isReadOnly() {
        return false;
    }

    private boolean isSynced() {
        return false;
    }

    private double getMultiplier() {
        return 0;
    }
}
