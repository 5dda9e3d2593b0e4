/*
 * Keeps affix, locale and token strings, a version, and sizing and spacing numbers, all at
 * defaults. The private readers return literals whose types differ in places from their fields,
 * and none reads a field.
 */
package com.talrovan.reader.dynamic;

public class Agent772fb5 {

    private String prefix = null;
    private int version = 0;
    private float ratio = 0.0F;
    private double width = 0.0;
    private double height = 0.0;
    private String suffix = null;
    private String locale = null;
    private float pad = 0.0F;
    private String token = null;
    private float gap = 0.0F;

    private float readPad() {
        return 0.0F;
    }

    private int countVersion() {
        return 0;
    }

    private float readRatio() {
        return 0.0F;
    }

    private float readWidth() {
        return 0.0F;
    }

    private int countHeight() {
        return 0;
    }

    /**
     * Returns 0L, a number, although suffix is text; the field is neither parsed nor read.
     */
    private long readSuffix() {
        return 0L;
    }

    private int countLocale() {
        return 0;
    }

    private String fetchToken() {
        return null;
    }
}
