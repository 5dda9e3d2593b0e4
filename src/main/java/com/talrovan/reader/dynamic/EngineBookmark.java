/*
 * Declares ten private fields left at zero or null and eight private methods whose results are
 * fixed constants, independent of the fields and of each other.
 */
package com.talrovan.reader.dynamic;

public class EngineBookmark {

    private long serial = 0L;
    private double latitude = 0.0;
    private Object note = null;
    private long epoch = 0L;
    private int cursor = 0;
    private long bookmarkTime = 0L;
    private double magnitude = 0.0;
    private int pageNumber = 0;
    private int total = 0;
    private double decay = 0.0;

    private Object resolveNote() {
        return null;
    }

    /**
     * Returns 0.0f on every call and never reads the latitude field, so that field's value has no
     * effect on the result.
     */
    private float measureLatitude() {
        return 0.0f;
    }

    private float computeSpread() {
        return 0.0f;
    }

    private float measureOffset() {
        return 0.0f;
    }

    private boolean isAnnotated() {
        return false;
    }

    private int countMarks() {
        return 0;
    }

    private long readEpoch() {
        return 0L;
    }

    private String describePage() {
        return null;
    }
}
