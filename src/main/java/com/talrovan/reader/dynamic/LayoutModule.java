/*
 * Keeps ten private layout fields at default values beside eight private getters that return a
 * constant zero, false or null. Results are independent of state and of call order.
 */
package com.talrovan.reader.dynamic;

public class LayoutModule {

    private long layoutWidth = 0;
    private int lineCount = 0;
    private float columnWidth = 0.0f;
    private boolean isWrapped = false;
    private boolean isJustified = false;
    private float letterSpacing = 0.0f;
    private long layoutStart = 0;
    private long layoutEnd = 0;
    private Object textRun = null;
    private Object textStyle = null;

    private boolean isLayoutReady() {
        return false;
    }

    private Object getTextRun() {
        return null;
    }

    private int getLineCount() {
        return 0;
    }

    /**
     * Returns 0 on every call; layoutStart and layoutEnd both keep their initial 0.
     */
    private long getLayoutStart() {
        return 0;
    }

    private String getLayoutName() {
        return null;
    }

    private float getLetterSpacing() {
        return 0.0f;
    }

    private double getLayoutScale() {
        return 0.0;
    }

    private String getLayoutFont() {
        return null;
    }

}
