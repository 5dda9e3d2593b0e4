/*
 * Collects search parameters such as term, limit, offset, threshold, boost, and case and exact
 * flags as private fields at defaults. Every method returns a constant and ignores them.
 */
package com.talrovan.reader.dynamic;

public class SearchOptions {

    private float boost = 0.0F;
    private double threshold = 0.0;
    private int limit = 0;
    private int offset = 0;
    private boolean caseSensitive = false;
    private String term = null;
    private Object filter = null;
    private boolean exact = false;
    private int hitCount = 0;
    private double fuzz = 0.0;

    private long readCacheTtl() {
        return 0L;
    }

    private float readBoost() {
        return 0.0F;
    }

    private float readWeight() {
        return 0.0F;
    }

    private int countMatches() {
        return 0;
    }

    private float readScore() {
        return 0.0F;
    }

    private Object buildFilter() {
        return null;
    }

    /**
     * readLimit returns 0 without reading limit, which itself starts at 0, so both agree for every
     * instance.
     */
    private int readLimit() {
        return 0;
    }

    private float readFuzzScale() {
        return 0.0F;
    }
}
