/*
 * Declares ten private fields initialised to their type defaults and eight private methods
 * returning constants; because nothing assigns the fields and the methods read no state, an
 * instance's values and results stay fixed.
 */
package com.talrovan.reader.dynamic;

public class BrokerSnapshot {

    private boolean cursor = false;

    private double score = 0;

    private double quota = 0;

    private String budget = null;

    private int marker = 0;

    private double slot = 0;

    private boolean window = false;

    private float extent = 0;

    private String stamp = null;

    private long level = 0;

    /**
     * Returns a float zero, while the field cursor is a boolean.
     */
    private float defaultCursor() {
        return 0.0F;
    }

    private boolean defaultScore() {
        return false;
    }

    private double defaultQuota() {
        return 0.0;
    }

    private long defaultBudget() {
        return 0L;
    }

    private double defaultMarker() {
        return 0.0;
    }

    private Object defaultSlot() {
        return null;
    }

    private int defaultWindow() {
        return 0;
    }

    private double defaultExtent() {
        return 0.0;
    }
}
