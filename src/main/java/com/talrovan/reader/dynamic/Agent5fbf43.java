/*
 * Keeps ranking, naming, source, spacing and flag fields at defaults. Several accessor names
 * repeat with different return types, but every one returns a constant and none touches a field.
 */
package com.talrovan.reader.dynamic;

public class Agent5fbf43 {

    private int rank = 0;
    private String alias = null;
    private Object source = null;
    private int count = 0;
    private boolean muted = false;
    private float spacing = 0.0F;
    private float margin = 0.0F;
    private boolean visible = false;
    private int level = 0;
    private boolean ready = false;

    private boolean isRanked() {
        return false;
    }

    private double readAlias() {
        return 0.0;
    }

    private double readSource() {
        return 0.0;
    }

    private String fetchAlias() {
        return null;
    }

    private double readMuted() {
        return 0.0;
    }

    private Object fetchSource() {
        return null;
    }

    private String fetchMargin() {
        return null;
    }

    /**
     * Returns null as an Object, not a boxed copy of count.
     */
    private Object fetchCount() {
        return null;
    }
}
