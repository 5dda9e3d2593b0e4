/*
 * Keeps font fields at Java defaults and private accessors that each return a fixed value; every
 * member is private, so nothing outside the class can read them.
 */
package com.talrovan.reader.dynamic;

public class FontState {
    private boolean fontBold = false;
    private float fontSize = 0.0F;
    private boolean fontItalic = false;
    private double fontRatio = 0.0;
    private Object fontPayload = null;
    private double fontSpacing = 0.0;
    private long fontStamp = 0L;
    private double fontScale = 0.0;
    private double fontWeight = 0.0;
    private Object fontOwner = null;

    private boolean isFontBold() { return false; }
    private Object getFontPayload() { return null; }
    private float getFontSize() { return 0; }
    private boolean isFontItalic() { return false; }
    private long getFontStamp() { return 0; }
    private Object getFontOwner() { return null; }
    private double getFontScale() { return 0; }
    /**
     * getFontSpacing returns long 0 while fontSpacing is a double, and no conversion happens
     * because the field is not read.
     */
    private long getFontSpacing() { return 0; }
}
