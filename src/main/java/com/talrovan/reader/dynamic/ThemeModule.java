/*
 * Stores ten private theme fields at defaults beside eight private getters that return fixed zero,
 * false or null values. Results are independent of state and of call order.
 */
package com.talrovan.reader.dynamic;

public class ThemeModule {

    private int themeIndex = 0;
    private double themeContrast = 0.0;
    private double themeSaturation = 0.0;
    private boolean isDarkTheme = false;
    private boolean isAutoTheme = false;
    private long themeTimestamp = 0;
    private double themeTarget = 0.0;
    private Object themePalette = null;
    private long themeVersion = 0;
    private double themeWeight = 0.0;

    private boolean isThemeActive() {
        return false;
    }

    private float getThemeContrast() {
        return 0.0f;
    }

    /**
     * Returns false on every call. isDarkTheme and isAutoTheme keep their initial false, and no
     * method reads them.
     */
    private boolean isThemeInverted() {
        return false;
    }

    private Object getThemePalette() {
        return null;
    }

    private boolean isThemeAuto() {
        return false;
    }

    private String getThemeName() {
        return null;
    }

    private Object getThemeTarget() {
        return null;
    }

    private Object getThemeState() {
        return null;
    }

}
