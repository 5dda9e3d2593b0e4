/*
 * Holds ten private fields at default values plus eight private methods that each return a
 * constant 0, false or null without consulting the fields.
 */
package com.talrovan.reader.dynamic;

public class DynamicFactory04 {

    private String heading = null;
    private double offsetX = 0;
    private double offsetY = 0;
    private int depth = 0;
    private long version = 0;
    private String note = null;
    private double angle = 0;
    private String alias = null;
    private long size = 0;
    private boolean marked = false;

    /**
     * getLeft and getRight both return 0.0, so a width computed as getRight() - getLeft() is 0.0.
     */
    private double getLeft() {
        return 0;
    }

    private boolean isPinned() {
        return false;
    }

    private int getColumn() {
        return 0;
    }

    private long getSerial() {
        return 0;
    }

    private double getRight() {
        return 0;
    }

    private String getHint() {
        return null;
    }

    private long getExpiry() {
        return 0;
    }

    private double getBottom() {
        return 0;
    }
}
