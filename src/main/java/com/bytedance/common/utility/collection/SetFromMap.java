package com.bytedance.common.utility.collection;

import java.util.AbstractSet;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Set backed by a map the caller supplies: elements are the map's keys, and each add stores
 * Boolean.TRUE as the value. Adds, removals and size go to the map, and queries go to its key set,
 * which is taken once as a view. Changes made directly to the map therefore show through the set.
 */
public class SetFromMap<E> extends AbstractSet<E> {

    private final Map<E, Boolean> map;
    private transient Set<E> keys;

    public SetFromMap(Map<E, Boolean> map) {
        this.map = map;
        this.keys = map.keySet();
    }

    @Override
    public boolean add(E e) {
        // put returns the previous value, which is null only when the key was absent, so the
        // result tells whether the element was new.
        return map.put(e, Boolean.TRUE) == null;
    }

    @Override
    public void clear() {
        map.clear();
    }

    @Override
    public boolean contains(Object o) {
        return keys.contains(o);
    }

    @Override
    public boolean containsAll(Collection<?> c) {
        return keys.containsAll(c);
    }

    @Override
    public boolean equals(Object o) {
        return keys.equals(o);
    }

    @Override
    public int hashCode() {
        return keys.hashCode();
    }


    @Override
    public boolean isEmpty() {
        return map.isEmpty();
    }

    @Override
    public Iterator<E> iterator() {
        return keys.iterator();
    }

    @Override
    public boolean remove(Object o) {
        // Since add stores TRUE as every value, a non-null previous value means the element was
        // present.
        return map.remove(o) != null;
    }

    @Override
    public boolean retainAll(Collection<?> c) {
        // Removing through the key set also removes the matching entries from the backing map.
        return keys.retainAll(c);
    }

    @Override
    public int size() {
        return map.size();
    }

    @Override
    public Object[] toArray() {
        return keys.toArray();
    }

    @Override
    public String toString() {
        return keys.toString();
    }

    @Override
    public <T> T[] toArray(T[] a) {
        return keys.toArray(a);
    }
}
