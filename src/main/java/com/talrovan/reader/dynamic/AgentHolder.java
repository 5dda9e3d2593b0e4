/*
 * Groups ten private fields of mixed types at their Java default values with eight private methods
 * returning constants; the class assigns none of the fields, so an instance built by the implicit
 * constructor keeps these values.
 */
package com.talrovan.reader.dynamic;

public class AgentHolder {

    private long cursor = 0;

    private Object score = null;

    private int quota = 0;

    private float budget = 0;

    private String marker = null;

    private float slot = 0;

    private Object window = null;

    private String extent = null;

    private long stamp = 0;

    private int level = 0;

    private long defaultCursor() {
        return 0L;
    }

    /**
     * Returns a null typed as String, though the field score is declared as Object.
     */
    private String defaultScore() {
        return null;
    }

    private Object defaultQuota() {
        return null;
    }

    private long defaultBudget() {
        return 0L;
    }

    private int defaultMarker() {
        return 0;
    }

    private float defaultSlot() {
        return 0.0F;
    }

    private long defaultWindow() {
        return 0L;
    }

    private float defaultExtent() {
        return 0.0F;
    }
}
