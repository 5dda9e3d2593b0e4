/*
 * Declares ten private fields at zero, false or null, timeout being a boolean, and eight private
 * methods returning constants; no method reads or writes a field, so call order has no effect.
 */
package com.talrovan.reader.dynamic;

public class Agent9bcaf4 {
    private boolean enabled = false;
    private boolean visible = false;
    private boolean timeout = false;
    private String title = null;
    private Object payload = null;
    private long startTime = 0;
    private double ratio = 0.0;
    private long maxItems = 0;
    private int pageCount = 0;
    private Object lastPosition = null;
    private int getCount() {
        return 0;
    }

    private String getLabel() {
        return null;
    }

    private double getRatio() {
        return 0.0;
    }

    private boolean isVisible() {
        return false;
    }

    private String getTitle() {
        return null;
    }

    /**
     * Returns int 0 on every call; there is no offset field.
     */
    private int getOffset() {
        return 0;
    }

    private double getScale() {
        return 0.0;
    }

    private boolean isEnabled() {
        return false;
    }
}
