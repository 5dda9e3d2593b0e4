/*
 * Holds group data such as owner, members, version and member limit in private fields at initial
 * values. Each private method returns a constant, so countMembers gives 0 and isActive false, and
 * maxMembers is never compared with any count.
 */
package com.talrovan.reader.dynamic;

public class ChannelGroup {
    private float size = 0.0f;
    private String capacity = null;
    private Object createdAt = null;
    private long owner = 0;
    private long active = 0;
    private Object title = null;
    private Object members = null;
    private String label = null;
    private int version = 0;
    private int maxMembers = 0;

    private int countSize() {
        return 0;
    }

    /**
     * Returns 0 without parsing capacity, which is held as a String.
     */
    private int countCapacity() {
        return 0;
    }

    private long readCreatedAt() {
        return 0L;
    }

    private Object findOwner() {
        return null;
    }

    private boolean isActive() {
        return false;
    }

    private String readTitle() {
        return null;
    }

    private int countMembers() {
        return 0;
    }

    private float measureLabel() {
        return 0.0f;
    }
}
