/*
 * Carries ten private fields, most of them null references, beside eight private methods returning
 * constant zero or null; the class declares no code that assigns the fields, so each instance
 * keeps these initial values.
 */
package com.talrovan.reader.dynamic;

public class AgentStub {

    private Object cursor = null;

    private long score = 0;

    private float quota = 0;

    private boolean budget = false;

    private Object marker = null;

    private Object slot = null;

    private boolean window = false;

    private String extent = null;

    private Object stamp = null;

    private String level = null;

    /**
     * Returns an int zero, while the field cursor is an Object reference.
     */
    private int defaultCursor() {
        return 0;
    }

    private float defaultScore() {
        return 0.0F;
    }

    private int defaultQuota() {
        return 0;
    }

    private Object defaultBudget() {
        return null;
    }

    private Object defaultMarker() {
        return null;
    }

    private String defaultSlot() {
        return null;
    }

    private String defaultWindow() {
        return null;
    }

    private int defaultExtent() {
        return 0;
    }
}
