/*
 * Map whose values are held weakly: each value is wrapped in a WeakValue that records its key and
 * is registered with a shared reference queue. cleanUp drains that queue and removes the keys of
 * values the collector has cleared and enqueued. Most operations call it first, so counts and
 * lookups skip those entries. Null keys and null values make put return without change.
 */
package com.bytedance.common.utility.collection;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;
import java.util.HashMap;

public class WeakValueMap<K, V> {

    private final HashMap<K, WeakValue<K,V>> map = new HashMap<K,WeakValue<K,V>>();

    private final ReferenceQueue<V> queue = new ReferenceQueue<V>();

    private void cleanUp() {
        while (true) {
            WeakValue weakReference = (WeakValue)queue.poll();
            if (weakReference == null) {
                break;
            }
            if (!map.isEmpty()) {
                map.remove(weakReference.key);
            }
        }
    }

    public void clear() {
        map.clear();
        cleanUp();
    }

    public V get(final K key) {
        cleanUp();
        if (key == null) {
            return null;
        }
        WeakValue<K, V> ref = map.get(key);
        if (ref != null) {
            // This can still be null when the value was collected but its reference has not yet
            // been drained from the queue.
            return ref.get();
        }
        return null;
    }

    public boolean isEmpty() {
        cleanUp();
        return map.isEmpty();
    }

    public void put(final K key, final V value) {
        if (key == null || value == null) {
            return;
        }
        map.remove(key);
        cleanUp();
        // Registering with the shared queue lets a later cleanUp remove this key once the value is
        // collected.
        WeakValue weakValue = new WeakValue(key, value, queue);
        map.put(key, weakValue);
    }

    public void remove(final K key) {
        cleanUp();
        if (key == null) {
            return;
        }
        map.remove(key);
    }

    public int size() {
        cleanUp();
        return map.size();
    }

    /**
     * Carries its key so cleanUp can find the map entry that a dequeued reference belongs to.
     */
    public static final class WeakValue<K, V> extends WeakReference<V> {
        final K key;

        public WeakValue(final K k, final V r, final ReferenceQueue<V> q) {
            super(r, q);
            key = k;
        }
    }

}
