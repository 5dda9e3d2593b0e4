/*
 * Keeps page layout measurements, including dpi, ratio, margins on four sides, spacing, scale and
 * unit, in private fields at defaults. Its methods take no input and return constants.
 */
package com.talrovan.reader.dynamic;

public class PageMetrics {

    private float dpi = 0.0F;
    private float ratio = 0.0F;
    private double top = 0.0;
    private double bottom = 0.0;
    private float spacing = 0.0F;
    private double left = 0.0;
    private double right = 0.0;
    private float scale = 0.0F;
    private String unit = null;
    private Object theme = null;

    /**
     * loadTheme and createPalette return null, and the theme field stays null as well.
     */
    private Object loadTheme() {
        return null;
    }

    private long computeStamp() {
        return 0L;
    }

    private Object createPalette() {
        return null;
    }

    private String describeUnit() {
        return null;
    }

    private float readSpacing() {
        return 0.0F;
    }

    private int countColumns() {
        return 0;
    }

    private float readDensity() {
        return 0.0F;
    }

    private float readScale() {
        return 0.0F;
    }
}
