/*
 * Static array helpers: reflective copying and insertion that keep the runtime component type of
 * the source array, plus boxing conversions between long arrays and lists of Long that pass null
 * through as null.
 */
package com.bytedance.common.utility.collection;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.List;

public final class ArrayUtils {

    private ArrayUtils() {
        // instantiation not supported.
    }

    /**
     * 将两个T类型的数组进行合并
     */
    public static <T> T[] concat(T[] first, T[] second) {
        // The copy of first is created at the combined length with a null-padded tail, which
        // second then overwrites. Lengths 2 and 3 give a 5-slot array with second at indices 2 to
        // 4.
        T[] result = copyOfRange(first, 0, first.length + second.length);

        System.arraycopy(second, 0, result, first.length, second.length);

        return result;
    }

    /**
     * 依据起始位置和结束位置，copy当前数组
     */
    public static <T> T[] copyOfRange(T[] original, int from, int to) {
        int originalLength = original.length;
        if (from > to) {
            throw new IllegalArgumentException();
        }
        // to may exceed the source length, and the extra slots are then left null. Length 3 with
        // from 1 and to 5 gives four slots: elements 1 and 2, then two nulls.
        if (from < 0 || from > originalLength) {
            throw new ArrayIndexOutOfBoundsException();
        }
        int newLength = to - from;
        int copyLength = Math.min(newLength, originalLength - from);
        // Because Array.newInstance is given the source's component type, a String[] input yields
        // a String[] rather than an Object[].
        T[] copy = (T[]) Array.newInstance(original.getClass().getComponentType(), newLength);
        System.arraycopy(original, from, copy, 0, copyLength);
        return copy;
    }

    public static List<Long> toList(long[] datas) {
        if (datas == null) {
            return null;
        }
        List<Long> result = new ArrayList<Long>();
        for (long data : datas) {
            result.add(data);
        }
        return result;
    }

    public static long[] toLongArray(List<Long> datas) {
        if (datas == null) {
            return null;
        }
        long[] result = new long[datas.size()];
        for (int i = 0; i < datas.size(); i++) {
            result[i] = datas.get(i);
        }
        return result;
    }

    /**
     * 将对象插入到数组的指定位置，返回新数组
     */
    public static <T> T[] insert(T[] array, int index, T object) {
        T[] dst = (T[]) Array.newInstance(array.getClass().getComponentType(), array.length + 1);
        // Elements before index keep their place and those at or after it move one slot right. [a,
        // b] with index 1 and x gives [a, x, b].
        for (int i = 0; i < dst.length; i++) {
            if (i < index) {
                dst[i] = array[i];
            } else if (i == index) {
                dst[index] = object;
            } else {
                dst[i] = array[i - 1];
            }
        }
        return dst;
    }
}
