/*
 * Keeps ten private font fields at defaults while eight private getters each return a constant.
 * Results never vary with state or with the order of calls.
 */
package com.talrovan.reader.dynamic;

public class FontModule {

    private boolean isFontBold = false;
    private Object fontFamily = null;
    private int fontSize = 0;
    private int fontWeight = 0;
    private long fontTimestamp = 0;
    private float fontScale = 0.0f;
    private int fontIndex = 0;
    private long fontCache = 0;
    private long fontFallback = 0;
    private float fontSpacing = 0.0f;

    private Object getFontObject() {
        return null;
    }

    private float getFontScale() {
        return 0.0f;
    }

    private long getFontTimestamp() {
        return 0;
    }

    /**
     * Returns null, like getFontObject. Neither consults fontFamily, so both give the same value.
     */
    private Object getFontObjectAlt() {
        return null;
    }

    private double getFontSize() {
        return 0.0;
    }

    private float getFontSpacing() {
        return 0.0f;
    }

    private boolean isFontItalic() {
        return false;
    }

    private int getFontIndex() {
        return 0;
    }

}
