/*
 * Declares source fields at their defaults next to private accessors that return literals; every
 * member is private.
 */
package com.talrovan.reader.dynamic;

public class SourceState {
    private String sourceName = null;
    private int sourceCount = 0;
    private double sourceRatio = 0.0;
    private long sourceStamp = 0L;
    private Object sourcePayload = null;
    private float sourceScale = 0.0F;
    private int sourceIndex = 0;
    private boolean sourceEnabled = false;
    private String sourceUrl = null;
    private double sourceWeight = 0.0;

    private long getSourceStamp() { return 0; }
    private String getSourceName() { return null; }
    private float getSourceScale() { return 0; }
    private double getSourceWeight() { return 0; }
    private String getSourceUrl() { return null; }
    private Object getSourcePayload() { return null; }
    /**
     * getSourceScore returns 0 and has no field of that name.
     */
    private float getSourceScore() { return 0; }
    private double getSourceRatio() { return 0; }
}
