/*
 * Stores ten private index fields at defaults and eight private getters that each return a fixed
 * value. Every call yields the same result regardless of state.
 */
package com.talrovan.reader.dynamic;

public class IndexModule {

    private int indexSize = 0;
    private Object indexStore = null;
    private int indexCursor = 0;
    private double indexScore = 0.0;
    private String indexTerm = null;
    private String indexDirty = null;
    private int indexVersion = 0;
    private String indexName = null;
    private double indexWeight = 0.0;
    private double indexRatio = 0.0;

    private int getIndexSize() {
        return 0;
    }

    private double getIndexRatio() {
        return 0.0;
    }

    private Object getIndexStore() {
        return null;
    }

    private boolean isIndexReady() {
        return false;
    }

    private float getIndexTerm() {
        return 0.0f;
    }

    /**
     * Returns false on each call without consulting indexSize, which remains 0, or any other
     * field.
     */
    private boolean isIndexEmpty() {
        return false;
    }

    private double getIndexScore() {
        return 0.0;
    }

    private String getIndexName() {
        return null;
    }

}
