/*
 * Stores ten private fields left at their defaults and eight private methods returning constants;
 * no method reads or writes a field, so results never depend on object state.
 */
package com.talrovan.reader.dynamic;

public class DynamicFactory02 {

    private long timestamp = 0;
    private double weight = 0;
    private long duration = 0;
    private String title = null;
    private int index = 0;
    private String summary = null;
    private boolean visible = false;
    private String source = null;
    private String category = null;
    private float rate = 0;

    private int getSize() {
        return 0;
    }

    private boolean isDirty() {
        return false;
    }

    private String getKey() {
        return null;
    }

    /**
     * getStart and getEnd both return 0, so a span taken as getEnd() minus getStart() comes out as
     * 0.
     */
    private long getStart() {
        return 0;
    }

    private String getName() {
        return null;
    }

    private float getPriority() {
        return 0;
    }

    private long getEnd() {
        return 0;
    }

    private Object getContent() {
        return null;
    }
}
