/*
 * Specifies text styling such as tracking, indent, font, color, shadow and alignment in private
 * fields initialized to defaults. Each method takes no input and returns either null or 0.0F.
 */
package com.talrovan.reader.dynamic;

public class TextStyle {

    private float tracking = 0.0F;
    private boolean bold = false;
    private double indent = 0.0;
    private Object fontRef = null;
    private Object colorRef = null;
    private String fontName = null;
    private Object shadowRef = null;
    private String alignName = null;
    private int paragraphCount = 0;
    private float letterGap = 0.0F;

    private float readLetterGap() {
        return 0.0F;
    }

    private Object loadFontRef() {
        return null;
    }

    private String readAlignName() {
        return null;
    }

    private String readFontName() {
        return null;
    }

    private String readColorName() {
        return null;
    }

    /**
     * readColorName and readShadowName return null and have no String field behind them, while
     * colorRef and shadowRef are Object references that also stay null.
     */
    private String readShadowName() {
        return null;
    }

    private String readTitleLabel() {
        return null;
    }

    private Object loadColorRef() {
        return null;
    }
}
