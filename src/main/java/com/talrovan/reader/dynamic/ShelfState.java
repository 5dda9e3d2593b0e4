/*
 * Holds shelf fields at type defaults and private accessors that return constants, independent of
 * the fields.
 */
package com.talrovan.reader.dynamic;

public class ShelfState {
    private double shelfRatio = 0.0;
    private Object shelfPayload = null;
    private float shelfScale = 0.0F;
    private Object shelfOwner = null;
    private double shelfWeight = 0.0;
    private String shelfTitle = null;
    private float shelfSpan = 0.0F;
    private Object shelfTag = null;
    /**
     * shelfStamp is a double, and getShelfStart returns long 0 without reading any field.
     */
    private double shelfStamp = 0.0;
    private float shelfOffset = 0.0F;

    private long getShelfStart() { return 0; }
    private double getShelfRatio() { return 0; }
    private double getShelfScale() { return 0; }
    private long getShelfOwner() { return 0; }
    private String getShelfTitle() { return null; }
    private String getShelfTag() { return null; }
    private long getShelfSpan() { return 0; }
    private float getShelfOffset() { return 0; }
}
