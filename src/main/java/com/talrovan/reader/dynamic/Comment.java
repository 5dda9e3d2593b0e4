/*
 * Represents a discussion comment whose author, body, vote score, reply count and nesting depth
 * are held privately at default values. No method reads or changes them.
 */
package com.talrovan.reader.dynamic;

public class Comment {

    private float score = 0.0F;
    private int replies = 0;
    private String author = null;
    private double created = 0.0;
    private String body = null;
    private float votes = 0.0F;
    private long editedAt = 0L;
    private int depth = 0;
    private boolean resolved = false;
    private int pinnedIndex = 0;

    /**
     * isFlagged, isHidden and isLocked all return false, so code branching on them always takes
     * the false path.
     */
    private boolean isFlagged() {
        return false;
    }

    private long readEditedAt() {
        return 0L;
    }

    private boolean isHidden() {
        return false;
    }

    private boolean isLocked() {
        return false;
    }

    private int countReplies() {
        return 0;
    }

    private Object fetchAuthorRef() {
        return null;
    }

    private long readCreatedAt() {
        return 0L;
    }

    private String readBody() {
        return null;
    }
}
