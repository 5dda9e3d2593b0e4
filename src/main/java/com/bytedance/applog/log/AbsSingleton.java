/*
 * Lazily creates one instance per subclass object on first request, using a volatile field and a
 * lock so concurrent callers share it.
 */
package com.bytedance.applog.log;

/**
 * Simple double-checked-locking singleton base class.
 */
public abstract class AbsSingleton<T> {
    private volatile T instance;

    /**
     * Arguments only matter on the call that creates the instance; if createInstance returns null,
     * the next call tries again.
     */
    public final T getInstance(Object... argv) {
        if (instance == null) {
            synchronized (this) {
                if (instance == null) {
                    instance = createInstance(argv);
                }
            }
        }
        return instance;
    }

    protected abstract T createInstance(Object... argv);

}
