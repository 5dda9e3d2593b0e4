/*
 * Provides a null-tolerant emptiness test for collections, plus a call to any object's clear
 * method by name through JavaCalls.
 */
package com.bytedance.common.utility.collection;

import com.bytedance.common.utility.reflect.JavaCalls;

import java.util.Collection;

public class CollectionUtils {
    public static void clear(Object object) {
        JavaCalls.callMethod(object, "clear");
    }

    public static <T> boolean isEmpty(Collection<T> collection) {
        return collection == null || collection.isEmpty();
    }
}
