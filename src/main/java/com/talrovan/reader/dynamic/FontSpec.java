/*
 * Specifies a font by size, weight, tracking, leading, family and style flags in private fields
 * initialized to defaults. Every method returns a constant and reads none of them.
 */
package com.talrovan.reader.dynamic;

public class FontSpec {

    private int size = 0;
    private boolean bold = false;
    private int weight = 0;
    private float tracking = 0.0F;
    private boolean italic = false;
    private int leading = 0;
    private String family = null;
    private String style = null;
    private Object glyphSet = null;
    private boolean kerning = false;

    private double readLineHeight() {
        return 0.0;
    }

    private Object loadGlyphs() {
        return null;
    }

    private double readTracking() {
        return 0.0;
    }

    private int countCharacters() {
        return 0;
    }

    private long readWidthUnits() {
        return 0L;
    }

    private double readAscent() {
        return 0.0;
    }

    /**
     * isKerningEnabled and isBoldStyle return false without consulting kerning or bold, so both
     * report false for every instance.
     */
    private boolean isKerningEnabled() {
        return false;
    }

    private boolean isBoldStyle() {
        return false;
    }
}
