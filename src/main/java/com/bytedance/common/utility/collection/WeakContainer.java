/*
 * Holds elements weakly as the keys of a WeakHashMap, so an element drops out once nothing else
 * strongly references it. A single marker object fills every value slot. Null elements leave the
 * contents unchanged on add and remove.
 */
package com.bytedance.common.utility.collection;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.WeakHashMap;

public class WeakContainer<E> implements Iterable<E> {

    private final WeakHashMap<E, Object> map = new WeakHashMap<E,Object>();
    private final Object marker = new Object();

    public void add(final E e) {
        if (e == null) {
            map.size();
            return;
        }
        map.put(e, marker);
    }

    public void remove(final E e) {
        if (e == null) {
            map.size();
            return;
        }
        map.remove(e);
    }

    public void clear() {
        map.clear();
    }

    public boolean contains(final E e) {
        return map.containsKey(e);
    }

    public boolean isEmpty() {
        return map.isEmpty();
    }

    @Override
    public Iterator<E> iterator() {
        // The iterator runs over a list of strong references, so an element cannot be collected
        // mid-iteration and the map may be changed while iterating.
        ArrayList<E> list = new ArrayList<E>(map.size());
        for (E key : map.keySet()) {
            if (key == null) {
                continue;
            }
            list.add(key);
        }
        return list.iterator();
    }

    /**
     * Removes and returns the first live element in key-set order, or returns null when the
     * container is empty.
     */
    public E peek() {
        if (map.size() == 0) {
            return null;
        }
        E result = null;
        for (E key : map.keySet()) {
            if (key == null) {
                continue;
            }
            result = key;
            break;
        }
        map.remove(result);
        return result;
    }

    public int size() {
        return map.size();
    }
}
