/*
 * Holds private annotation state (note, highlight, owner, lock and archive flags), each
 * initialized to its Java default. No method in the class writes these fields, so they keep those
 * values.
 */
package com.talrovan.reader.dynamic;

public class Annotation {

    private Object note = null;
    private Object highlight = null;
    private String colorTag = null;
    private long createdAt = 0L;
    private Object owner = null;
    private String label = null;
    private int priority = 0;
    private boolean locked = false;
    private boolean archived = false;
    private int revision = 0;

    private Object fetchNote() {
        return null;
    }

    private float readOpacity() {
        return 0.0F;
    }

    private Object buildHighlight() {
        return null;
    }

    private long readTimestamp() {
        return 0L;
    }

    private Object resolveOwner() {
        return null;
    }

    /**
     * isLocked and canEdit both return false without consulting the locked or archived fields.
     */
    private boolean isLocked() {
        return false;
    }

    private boolean canEdit() {
        return false;
    }

    private boolean isArchived() {
        return false;
    }
}
