/*
 * Holds position, authorship, category, amount, reference and ranking fields at their defaults.
 * The private accessors return constants instead of field values, so readAmount and readAmount2
 * both give zero, as a float and a double respectively.
 */
package com.talrovan.reader.dynamic;

public class Agent6bad72 {

    private int position = 0;
    private long timestamp = 0L;
    private String author = null;
    private String category = null;
    private long amount = 0L;
    private Object reference = null;
    private long serial = 0L;
    private Object owner = null;
    private String remark = null;
    private int rank = 0;

    private String fetchPosition() {
        return null;
    }

    private float readScale() {
        return 0.0F;
    }

    private Object fetchAuthor() {
        return null;
    }

    private float readAmount() {
        return 0.0F;
    }

    private double readAmount2() {
        return 0.0;
    }

    private String fetchCategory() {
        return null;
    }

    /**
     * False on every call; the method does not look at reference at all.
     */
    private boolean isReference() {
        return false;
    }

    private Object fetchOwner() {
        return null;
    }
}
