/*
 * Sends change and invalidation callbacks to DataSetObserver instances while holding them only
 * weakly, so an observer need not unregister in order to be collected. Every operation
 * synchronizes on the observer container, so registration and notification from different threads
 * do not overlap.
 */
package com.bytedance.common.utility.collection;

import android.database.DataSetObserver;

public class WeakDataSetObservable<T extends DataSetObserver> {

    protected final WeakContainer<T> observers = new WeakContainer<T>();

    public void notifyChanged(){
        // Because iteration runs over a copied list and the monitor is reentrant, an observer may
        // register or unregister from inside its callback on the same thread without disturbing
        // the loop.
        synchronized (observers) {
            for (T observer : observers) {
                observer.onChanged();
            }
        }
    }

    public void notifyInvalidated() {
        synchronized (observers) {
            for (T observer : observers) {
                observer.onInvalidated();
            }
        }
    }

    public void registerObserver(final T observer) {
        if (observer == null) {
            throw new IllegalArgumentException("The observer is null.");
        }
        synchronized (observers) {
            observers.add(observer);
        }
    }

    public void unregisterAll() {
        synchronized (observers) {
            observers.clear();
        }
    }

    public void unregisterObserver(final T observer) {
        if (observer == null) {
            throw new IllegalArgumentException("The observer is null.");
        }
        synchronized (observers) {
            observers.remove(observer);
        }
    }

}
