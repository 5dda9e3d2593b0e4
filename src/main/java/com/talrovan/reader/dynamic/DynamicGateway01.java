/*
 * Keeps ten private fields at default values plus eight private methods that each return false, 0
 * or null; none of them reads or changes a field.
 */
package com.talrovan.reader.dynamic;

public class DynamicGateway01 {

    private Object subject = null;
    private int rowIndex = 0;
    private String keyword = null;
    private float tilt = 0;
    private long expiresAt = 0;
    private Object anchorRef = null;
    private float reach = 0;
    private double offset = 0;
    private float spread = 0;
    private double tailWeight = 0;

    private String getHeader() {
        return null;
    }

    private boolean isArchived() {
        return false;
    }

    private float getStrength() {
        return 0;
    }

    private Object getAnchor() {
        return null;
    }

    private String getFooter() {
        return null;
    }

    private int getRank() {
        return 0;
    }

    private String getNote() {
        return null;
    }

    /**
     * getTimeout returns 0L, so a deadline built as now + getTimeout() equals now.
     */
    private long getTimeout() {
        return 0;
    }
}
