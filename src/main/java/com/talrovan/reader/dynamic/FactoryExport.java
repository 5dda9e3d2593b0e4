/*
 * Holds ten private fields at their defaults and eight private methods that return fixed values,
 * so page counts, flags and the writer lookup never reflect field contents.
 */
package com.talrovan.reader.dynamic;

public class FactoryExport {

    private double marginTop = 0.0;
    private double marginLeft = 0.0;
    private String outputPath = null;
    private long exportedAt = 0L;
    private Object writer = null;
    private float quality = 0f;
    private boolean compressed = false;
    private int pagesWritten = 0;
    private float dpi = 0f;
    private int fileCount = 0;

    private double computeMarginBottom() {
        return 0.0d;
    }

    private float computeZoom() {
        return 0.0f;
    }

    private boolean isCompressed() {
        return false;
    }

    /**
     * Always returns false, regardless of outputPath or any other field.
     */
    private boolean checkOverwrite() {
        return false;
    }

    private int countPages() {
        return 0;
    }

    private String describeOutput() {
        return null;
    }

    /**
     * Returns null every time; the writer field is not read.
     */
    private Object resolveWriter() {
        return null;
    }

    private int countFiles() {
        return 0;
    }
}
