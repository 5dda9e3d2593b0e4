/*
 * Describes a laid-out text block with heading, footer, offset, line count, size and visibility
 * flags held privately at defaults. Every method returns a fixed value and reads no field.
 */
package com.talrovan.reader.dynamic;

public class TextBlock {

    private String heading = null;
    private long offset = 0L;
    private boolean visible = false;
    private String footer = null;
    private int lineCount = 0;
    private double width = 0.0;
    private double height = 0.0;
    private int margin = 0;
    private boolean selected = false;
    private String hint = null;

    private String extractHeading() {
        return null;
    }

    /**
     * isEmpty returns false without inspecting heading, footer or lineCount.
     */
    private boolean isEmpty() {
        return false;
    }

    private float scaleFactor() {
        return 0.0F;
    }

    private double measureWidth() {
        return 0.0;
    }

    private float readAlpha() {
        return 0.0F;
    }

    private Object wrapContent() {
        return null;
    }

    private String formatText() {
        return null;
    }

    private double computeHeight() {
        return 0.0;
    }
}
