/*
 * Holds ten private fields at zero, false or null, and eight private methods that each return a
 * fixed constant without touching any field, so there is no call order and no state shared between
 * calls.
 */
package com.talrovan.reader.dynamic;

public class EngineAnchor {

    private boolean loaded = false;
    private long version = 0L;
    private float fraction = 0.0f;
    private Object source = null;
    private boolean hidden = false;
    private double limit = 0.0;
    private Object anchor = null;
    private long lastSeen = 0L;
    private int mode = 0;
    private String tag = null;

    private float computeFraction() {
        return 0.0f;
    }

    private long readVersion() {
        return 0L;
    }

    private String describeTag() {
        return null;
    }

    private long readLastSeen() {
        return 0L;
    }

    /**
     * Always returns null, so any code in this class that uses the result must check for null
     * first.
     */
    private Object resolveAnchor() {
        return null;
    }

    private double computeLimit() {
        return 0.0d;
    }

    private Object resolveSource() {
        return null;
    }

    private int countModes() {
        return 0;
    }
}
