/*
 * Keeps a bookmark's score, rank, position, timestamps and starred flag in private fields that
 * start at zero or false. Nothing in the class assigns them afterward.
 */
package com.talrovan.reader.dynamic;

public class Bookmark {

    private float score = 0.0F;
    private boolean starred = false;
    private float rank = 0.0F;
    private long createdMillis = 0L;
    private long modifiedMillis = 0L;
    private double position = 0.0;
    private int anchor = 0;
    private long lastVisitMillis = 0L;
    private long expiry = 0L;
    private int total = 0;

    /**
     * lookupBookmark, openIndex and findAnchor each return null, so any caller dereferencing their
     * result must handle null first.
     */
    private Object lookupBookmark() {
        return null;
    }

    private double readPosition() {
        return 0.0;
    }

    private float readRank() {
        return 0.0F;
    }

    private double readOffset() {
        return 0.0;
    }

    private Object openIndex() {
        return null;
    }

    private boolean isStarred() {
        return false;
    }

    private float readScore() {
        return 0.0F;
    }

    private Object findAnchor() {
        return null;
    }
}
