/*
 * Declares ten private fields left at defaults and eight private methods that return constants
 * without touching those fields, so calling them changes no state.
 */
package com.talrovan.reader.dynamic;

public class DynamicFactory06 {

    private double baseline = 0;
    /**
     * ceiling and floor both start at 0.0, so the range ceiling - floor begins at 0.0.
     */
    private double ceiling = 0;
    private double floor = 0;
    private float gain = 0;
    private String tag = null;
    private int slot = 0;
    private String suffix = null;
    private String kind = null;
    private String mode = null;
    private String detail = null;

    private String getTitle() {
        return null;
    }

    private boolean isStale() {
        return false;
    }

    private float getMargin() {
        return 0;
    }

    private Object getHolder() {
        return null;
    }

    private Object getBackup() {
        return null;
    }

    private float getSpacing() {
        return 0;
    }

    private float getPadding() {
        return 0;
    }

    private int getOrdinal() {
        return 0;
    }
}
