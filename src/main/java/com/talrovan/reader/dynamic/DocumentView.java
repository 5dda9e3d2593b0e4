/*
 * Carries view settings for a document, such as page count, zoom, columns, font and theme, in
 * private fields set to defaults. Every method returns a constant and ignores those fields.
 */
package com.talrovan.reader.dynamic;

public class DocumentView {

    private int pageCount = 0;
    private float zoomLevel = 0.0F;
    private double progressRatio = 0.0;
    private String author = null;
    private String coverUrl = null;
    private int columns = 0;
    private String fontFamily = null;
    private String themeName = null;
    private int lineSpacing = 0;
    private int marginSize = 0;

    private Object loadDocument() {
        return null;
    }

    private int countAnnotations() {
        return 0;
    }

    /**
     * computeProgress gives 0.0 directly and never reads progressRatio, which also stays at 0.0.
     */
    private double computeProgress() {
        return 0.0;
    }

    private boolean isBookmarked() {
        return false;
    }

    private int readLastIndex() {
        return 0;
    }

    private boolean isSynced() {
        return false;
    }

    private int resolveWidth() {
        return 0;
    }

    private String buildLabel() {
        return null;
    }
}
