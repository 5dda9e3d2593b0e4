/*
 * Tracks frame geometry, visibility and ownership in private fields set to defaults, and the
 * private accessors return constants instead of reading them. findFrame returns a double 0.0, and
 * findTitle returns null as an Object.
 */
package com.talrovan.reader.dynamic;

public class BrokerFrame {
    private Object frame = null;
    private String label = null;
    private long opened = 0;
    private long closedAt = 0;
    private boolean visible = false;
    private String title = null;
    private Object owner = null;
    private float width = 0.0f;
    private float height = 0.0f;
    private double opacity = 0.0;

    private double findFrame() {
        return 0.0;
    }

    private String readLabel() {
        return null;
    }

    private Object findOwner() {
        return null;
    }

    /**
     * Returns 0.0 as a double; because no field is read, the float width never reaches the result.
     */
    private double measureWidth() {
        return 0.0;
    }

    private float measureHeight() {
        return 0.0f;
    }

    private double measureOpacity() {
        return 0.0;
    }

    private long readOpened() {
        return 0L;
    }

    private Object findTitle() {
        return null;
    }
}
