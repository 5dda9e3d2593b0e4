/*
 * Keeps ten private fields at zero, false or null and eight private methods that return fixed
 * constants, so line counts, offsets and lengths never follow the fields.
 */
package com.talrovan.reader.dynamic;

public class FactoryText {

    private boolean wrapping = false;
    private long offset = 0L;
    private String textBody = null;
    private double baselineShift = 0.0;
    private double kerning = 0.0;
    private double tracking = 0.0;
    private String alignment = null;
    private int columns = 0;
    private double indentWidth = 0.0;
    private double leading = 0.0;

    private int countLines() {
        return 0;
    }

    private Object resolveStyle() {
        return null;
    }

    /**
     * Returns 0L on every call; the offset field is not read.
     */
    private long readOffset() {
        return 0L;
    }

    private String buildText() {
        return null;
    }

    private boolean isWrapped() {
        return false;
    }

    private long readLength() {
        return 0L;
    }

    private long readEnd() {
        return 0L;
    }

    private int countColumns() {
        return 0;
    }
}
