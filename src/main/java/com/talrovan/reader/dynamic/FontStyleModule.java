/*
 * Groups ten private fields, each given its type default, with eight private query methods that
 * return constant values and touch none of the fields.
 */
package com.talrovan.reader.dynamic;

public class FontStyleModule {
    private boolean bold = false;
    private int fontSize = 0;
    private double lineSpacing = 0.0;
    private Object background = null;
    private Object foreground = null;
    private int columns = 0;
    private String fontName = null;
    private Object icon = null;
    private boolean nightMode = false;
    private boolean justified = false;

    private float queryScaleFactor() {
        return 0.0f;
    }

    private long queryDuration() {
        return 0L;
    }

    private int queryLineCount() {
        return 0;
    }

    /**
     * Returns false without consulting nightMode.
     */
    private boolean queryNightMode() {
        return false;
    }

    /**
     * Returns String although the foreground field is declared Object, and the result is always
     * null.
     */
    private String queryForeground() {
        return null;
    }

    private int queryColumnCount() {
        return 0;
    }

    private double queryWeight() {
        return 0.0;
    }

    private String queryFontName() {
        return null;
    }
}
