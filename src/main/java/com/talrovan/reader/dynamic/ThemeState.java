/*
 * Keeps theme fields at Java defaults and private accessors that each return a fixed value.
 */
package com.talrovan.reader.dynamic;

public class ThemeState {
    private int themeIndex = 0;
    private long themeStamp = 0L;
    private Object themePayload = null;
    private float themeScale = 0.0F;
    private float themeRatio = 0.0F;
    private long themeDuration = 0L;
    private double themeWeight = 0.0;
    private Object themeOwner = null;
    private String themeName = null;
    private Object themeExtra = null;

    private int getThemeIndex() { return 0; }
    /**
     * getThemeStamp returns int 0 while themeStamp is a long; the field is not read, so no
     * narrowing takes place.
     */
    private int getThemeStamp() { return 0; }
    private float getThemeScale() { return 0; }
    private boolean isThemeDark() { return false; }
    private float getThemeRatio() { return 0; }
    private long getThemeDuration() { return 0; }
    private double getThemeWeight() { return 0; }
    private Object getThemeOwner() { return null; }
}
