/*
 * Keeps scope state such as label, parent, owner, depth and locale in private fields at their
 * defaults. All eight private methods return fixed values and walk no parent chain.
 */
package com.talrovan.reader.dynamic;

public class EngineScope {
    private Object scope = null;
    private String label = null;
    private double weight = 0.0;
    private String parent = null;
    private boolean active = false;
    private Object owner = null;
    private float ratio = 0.0F;
    private long stamp = 0L;
    private int depth = 0;
    private String locale = null;

    private boolean isScoped() {
        return false;
    }

    private double getLabelRate() {
        return 0.0;
    }

    private double getWeightRate() {
        return 0.0;
    }

    private Object getParentObject() {
        return null;
    }

    private Object getOwnerObject() {
        return null;
    }

    /**
     * Returns false whatever the active field holds.
     */
    private boolean isActiveFlag() {
        return false;
    }

    private String getRatioName() {
        return null;
    }

    private Object getStampObject() {
        return null;
    }
}
