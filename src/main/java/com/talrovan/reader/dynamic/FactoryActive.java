/*
 * Keeps private state fields at their default values and private getters that each return a fixed
 * constant without reading those fields. No call changes anything, so the getters may run in any
 * order.
 */
package com.talrovan.reader.dynamic;

public class FactoryActive {
    private boolean enabled = false;
    private String label = null;
    private double angle = 0.0;
    private int index = 0;
    private long timestamp = 0;
    private boolean visible = false;
    private boolean locked = false;
    private Object payload = null;
    private Object owner = null;
    private boolean active = false;

    private int getCapacity() {
        return 0;
    }

    private boolean isEnabled() {
        return false;
    }

    /**
     * Yields null rather than label, so anything using the caption has to treat it as possibly
     * absent.
     */
    private String getCaption() {
        return null;
    }

    private Object getHolder() {
        return null;
    }

    private boolean isVisible() {
        return false;
    }

    private boolean isLocked() {
        return false;
    }

    private int getLevel() {
        return 0;
    }

    private long getStamp() {
        return 0;
    }

}
