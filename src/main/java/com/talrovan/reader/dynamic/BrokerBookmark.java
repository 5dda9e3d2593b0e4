/*
 * Stores bookmark data in private fields initialized to their defaults, and offers private lookups
 * that each return a constant: zero counts, null descriptions and targets, a zero zoom and a false
 * visibility.
 */
package com.talrovan.reader.dynamic;

public class BrokerBookmark {
    private long bookmarkId = 0;
    private boolean pinned = false;
    private String label = null;
    private Object target = null;
    private int position = 0;
    private Object zoom = null;
    private int rank = 0;
    private double scale = 0.0;
    private int index = 0;
    private boolean visible = false;

    private int countBookmarks() {
        return 0;
    }

    private Object findTarget() {
        return null;
    }

    private int countRank() {
        return 0;
    }

    private String describeTarget() {
        return null;
    }

    private String describePosition() {
        return null;
    }

    /**
     * Yields 0.0f whatever zoom holds; zoom is an Object reference, and no numeric value is read
     * from it.
     */
    private float measureZoom() {
        return 0.0f;
    }

    private boolean isVisible() {
        return false;
    }

    private String describeLabel() {
        return null;
    }
}
