package com.dalralia.onlinemeetingsvideomeeting;

import java.lang.ref.WeakReference;

// Hashes by the referent's identity, cached so the hash stays stable after the referent is cleared.
public final class IdentityWeakReference extends WeakReference {

    public final int identityHash;

    public IdentityWeakReference(Object referent, WeakIdentityMap queue) {
        super(referent, queue);
        identityHash = System.identityHashCode(referent);
    }

    /**
     * Matches on referent identity. Any other type is asked to compare itself, which lets a plain
     * lookup key match a stored reference.
     */
    @Override
    public boolean equals(Object other) {
        if (other instanceof IdentityWeakReference) {
            return ((IdentityWeakReference) other).get() == get();
        }
        return other.equals(this);
    }

    @Override
    public int hashCode() {
        return identityHash;
    }

    @Override
    public String toString() {
        return String.valueOf(get());
    }
}
