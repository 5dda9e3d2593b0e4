/*
 * Holds ten private fields left at defaults and eight private methods that return constants
 * without using them, so repeated calls give the same result.
 */
package com.talrovan.reader.dynamic;

public class DynamicFactory11 {

    private double base = 0;
    private float velocity = 0;
    private boolean valid = false;
    private float inset = 0;
    private Object host = null;
    private Object parent = null;
    private String name = null;
    private int revision = 0;
    private boolean hidden = false;
    private float accent = 0;

    private long getWindowStart() {
        return 0;
    }

    private long getWindowEnd() {
        return 0;
    }

    /**
     * getMinScore, getMaxScore and getMeanScore all return 0.0, so min ≤ mean ≤ max holds as 0.0 ≤
     * 0.0 ≤ 0.0.
     */
    private double getMinScore() {
        return 0;
    }

    private double getMaxScore() {
        return 0;
    }

    private double getMeanScore() {
        return 0;
    }

    private String getSummaryText() {
        return null;
    }

    private boolean isCollapsed() {
        return false;
    }

    private float getWeightFactor() {
        return 0;
    }
}
