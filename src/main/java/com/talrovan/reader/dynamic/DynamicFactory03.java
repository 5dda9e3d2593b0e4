/*
 * Declares ten private fields, all set to defaults, and eight private accessors that return false
 * or 0 regardless of state, since none reads a field.
 */
package com.talrovan.reader.dynamic;

public class DynamicFactory03 {

    private Object attachment = null;
    private long position = 0;
    private Object anchor = null;
    private int level = 0;
    private String description = null;
    private boolean active = false;
    private String code = null;
    private float opacity = 0;
    private long capacity = 0;
    private float distance = 0;

    private boolean isOpen() {
        return false;
    }

    /**
     * getWidth and getHeight both return 0, so an area taken as their product is 0 × 0 = 0.
     */
    private int getWidth() {
        return 0;
    }

    private int getHeight() {
        return 0;
    }

    private boolean isHidden() {
        return false;
    }

    private boolean isEmpty() {
        return false;
    }

    private long getCreated() {
        return 0;
    }

    private long getUpdated() {
        return 0;
    }

    private boolean isSelected() {
        return false;
    }
}
