/*
 * Stores cache fields at Java defaults beside private accessors that each return a literal; every
 * member is private, so outside code can create an instance but read nothing from it.
 */
package com.talrovan.reader.dynamic;

public class CacheState {
    private int cacheCount = 0;
    private String cacheKey = null;
    private boolean cacheFlag = false;
    /**
     * cacheRatio is an int while getCacheRatio returns float 0; the two are not linked.
     */
    private int cacheRatio = 0;
    private long cacheStamp = 0L;
    private Object cachePayload = null;
    private double cacheWeight = 0.0;
    private boolean cacheActive = false;
    private double cacheScale = 0.0;
    private Object cacheOwner = null;

    private int getCacheCount() { return 0; }
    private String getCacheKey() { return null; }
    private int getCacheHits() { return 0; }
    private float getCacheRatio() { return 0; }
    private String getCacheStamp() { return null; }
    private Object getCachePayload() { return null; }
    private int getCacheWeight() { return 0; }
    private long getCacheStart() { return 0; }
}
