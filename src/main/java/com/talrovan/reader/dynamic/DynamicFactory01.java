/*
 * Keeps ten private fields at their Java default values and offers eight private no-argument
 * methods that each return a fixed false, 0 or null, reading no field.
 */
package com.talrovan.reader.dynamic;

public class DynamicFactory01 {

    private Object payload = null;
    private Object handle = null;
    private String label = null;
    private Object cache = null;
    /**
     * The int literal 0 widens to 0.0f here, so this initializer equals the float default; the
     * same holds for speed.
     */
    private float scale = 0;
    private Object owner = null;
    private boolean enabled = false;
    private double ratio = 0;
    private int count = 0;
    private float speed = 0;

    private boolean isReady() {
        return false;
    }

    private int getIndex() {
        return 0;
    }

    private String getTitle() {
        return null;
    }

    private boolean isVisible() {
        return false;
    }

    private Object getTarget() {
        return null;
    }

    private long getOffset() {
        return 0;
    }

    private long getLength() {
        return 0;
    }

    private boolean isLocked() {
        return false;
    }
}
