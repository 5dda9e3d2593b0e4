/*
 * Access-ordered LinkedHashMap that drops its least recently accessed entry whenever an insertion
 * pushes its size past the maximum.
 */
package com.bytedance.common.utility.collection;

import java.util.LinkedHashMap;
import java.util.Map;

public class MaxSizeLinkedHashMap<K, V> extends LinkedHashMap<K, V> {

    private static final long serialVersionUID = 3805937866184666407L;

    private static final float FACTOR = 0.75f;
    final int mMaxSize;

    public MaxSizeLinkedHashMap(final int maxSize, final int initialSize) {
        this(maxSize, initialSize, false);
    }

    @Override
    protected boolean removeEldestEntry(Map.Entry<K, V> eldest) {
        return size() > mMaxSize;
    }

    public MaxSizeLinkedHashMap(final int maxSize, final int initialSize, final boolean decorate) {
        // The true flag selects access order, so a get moves an entry to the newest end. maxSize
        // must be positive.
        super(initialSize, FACTOR, true);
        this.mMaxSize = maxSize;
        if (mMaxSize <= 0) {
            throw new IllegalArgumentException("maxSize <= 0");
        }
    }

}
