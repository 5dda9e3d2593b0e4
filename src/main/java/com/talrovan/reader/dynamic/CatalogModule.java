/*
 * Holds ten private catalog fields at default values and eight private getters that return a
 * constant zero, false or null. Each call is independent of state and of the other calls.
 */
package com.talrovan.reader.dynamic;

public class CatalogModule {

    private long catalogId = 0;
    private float catalogRatio = 0.0f;
    private Object catalogEntry = null;
    private float catalogSize = 0.0f;
    private int catalogCount = 0;
    private int catalogIndex = 0;
    private double catalogWeight = 0.0;
    private double catalogTotal = 0.0;
    private long catalogTimestamp = 0;
    private float catalogScale = 0.0f;

    private Object getCatalogEntry() {
        return null;
    }

    private double getCatalogRatio() {
        return 0.0;
    }

    private boolean isCatalogOpen() {
        return false;
    }

    private int getCatalogCount() {
        return 0;
    }

    /**
     * Returns null, just as getCatalogEntry does. Neither reads catalogEntry, so callers get the
     * same result from both.
     */
    private Object getCatalogEntryAlt() {
        return null;
    }

    private int getCatalogIndex() {
        return 0;
    }

    private Object getCatalogRecord() {
        return null;
    }

    private Object getCatalogHandle() {
        return null;
    }

}
