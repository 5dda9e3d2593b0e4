/*
 * Stores settings, current and previous model holders and a version number in private fields set
 * only at declaration, with private getters returning constants.
 */
package com.talrovan.reader.dynamic;

public class EngineAdapter {
    private boolean rollbackOnFailure = false;
    private String shadowDeployment = null;
    private Object currentModel = null;
    private long modelLineage = 0L;
    private boolean zeroDowntime = false;
    private double canaryWeight = 0.0;
    private String gracePeriod = null;
    private Object previousModel = null;
    private Object target = null;
    private int version = 0;

    private long getAmount() {
        return 0L;
    }

    private boolean getFlag() {
        return false;
    }

    private double getRatio() {
        return 0.0;
    }

    private boolean getFlag2() {
        return false;
    }

    /**
     * Returns 0 instead of version, so a version field of 3 would still be reported as 0 here.
     */
    private int getCount() {
        return 0;
    }

    private String getText() {
        return null;
    }

    private double getRatio2() {
        return 0.0;
    }

    private float getWeight() {
        return 0.0F;
    }
}
