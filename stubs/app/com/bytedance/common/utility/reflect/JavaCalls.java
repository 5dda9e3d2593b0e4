package com.bytedance.common.utility.reflect;

import android.util.Log;

import java.lang.reflect.Method;

/**
 * Stand-in for the ByteDance reflection helper, which is not in the first commit. Called members
 * only: {@link #callMethod} calls a method by name through reflection.
 */
public final class JavaCalls {
    private static final String TAG = "JavaCalls";

    private JavaCalls() {
    }

    /**
     * Calls the method {@code methodName} of {@code target} (public or declared on its class or a
     * superclass) with {@code args}, and returns its result. Like the SDK's helper it does not throw:
     * a missing method or a failed call is logged and gives null.
     */
    @SuppressWarnings("unchecked")
    public static <T> T callMethod(Object target, String methodName, Object... args) {
        try {
            Method method = findMethod(target.getClass(), methodName, args);
            method.setAccessible(true);
            return (T) method.invoke(target, args);
        } catch (Exception e) {
            Log.w(TAG, "callMethod " + methodName + " failed", e);
            return null;
        }
    }

    /** The first method of that name that takes as many parameters, searching up from {@code type}. */
    private static Method findMethod(Class<?> type, String name, Object[] args) throws NoSuchMethodException {
        for (Class<?> c = type; c != null; c = c.getSuperclass()) {
            for (Method m : c.getDeclaredMethods()) {
                if (m.getName().equals(name) && m.getParameterTypes().length == args.length) {
                    return m;
                }
            }
        }
        throw new NoSuchMethodException(type.getName() + "." + name);
    }
}
