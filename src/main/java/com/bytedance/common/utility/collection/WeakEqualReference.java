/*
 * Weak reference whose equality follows its referents' equals and whose hash is the referent's, so
 * references to equal objects match in hash-based collections.
 */
package com.bytedance.common.utility.collection;

import java.lang.ref.WeakReference;

public class WeakEqualReference<T> extends WeakReference<T>{

    int hash;

    public WeakEqualReference(final T referent) {
        super(referent);
        // The hash is fixed at construction, so it stays stable after the referent is collected.
        // Two references that have both been cleared compare equal.
        hash = referent == null ? 0 : referent.hashCode();
    }

    @Override
    public boolean equals(final Object o) {
        if (!(o instanceof WeakEqualReference)) {
            return false;
        }
        WeakEqualReference other = (WeakEqualReference)o;
        Object thisReferent = super.get();
        Object otherReferent = other.get();
        return thisReferent == null ? (thisReferent == otherReferent) : thisReferent.equals(otherReferent);
    }

    @Override
    public int hashCode() {
        return hash;
    }

}
