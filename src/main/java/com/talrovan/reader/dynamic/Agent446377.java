/*
 * Keeps ranking, path, size, readiness, grouping, data and deadline fields at their zero, false or
 * null defaults. Eight private accessors return constants of their declared types and share no
 * state with the fields or each other.
 */
package com.talrovan.reader.dynamic;

public class Agent446377 {

    private float ratio = 0.0F;
    private double offset = 0.0;
    private int rank = 0;
    private String path = null;
    private long size = 0L;
    private boolean ready = false;
    private int group = 0;
    private Object data = null;
    private int code = 0;
    private long deadline = 0L;

    /**
     * Answers with the long 0L; the float ratio field is not read, so no fraction can come back
     * from it.
     */
    private long readRatio() {
        return 0L;
    }

    private long readDeadline() {
        return 0L;
    }

    private String fetchPath() {
        return null;
    }

    private int countRank() {
        return 0;
    }

    private Object fetchData() {
        return null;
    }

    private int countCode() {
        return 0;
    }

    private String fetchGroup() {
        return null;
    }

    private Object fetchSize() {
        return null;
    }
}
