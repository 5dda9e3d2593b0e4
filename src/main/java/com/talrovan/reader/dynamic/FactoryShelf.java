/*
 * Keeps ten private fields at their defaults and eight private methods that return fixed values,
 * so book counts, ratings and scores never depend on the fields.
 */
package com.talrovan.reader.dynamic;

public class FactoryShelf {

    private Object shelf = null;
    private String shelfName = null;
    private boolean sorted = false;
    private Object bookList = null;
    private double rating = 0.0;
    private boolean starred = false;
    private float coverScale = 0f;
    private Object selection = null;
    private double score = 0.0;
    private String category = null;

    /**
     * Returns 0L on every call without inspecting bookList.
     */
    private long countBooks() {
        return 0L;
    }

    /**
     * Returns 0.0 regardless of the rating field.
     */
    private double computeRating() {
        return 0.0d;
    }

    private double computeScore() {
        return 0.0d;
    }

    private Object resolveShelf() {
        return null;
    }

    private long readAddedAt() {
        return 0L;
    }

    private float measureCover() {
        return 0f;
    }

    private double computeWeight() {
        return 0.0d;
    }

    private Object resolveSelection() {
        return null;
    }
}
