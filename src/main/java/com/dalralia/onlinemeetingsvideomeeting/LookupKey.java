package com.dalralia.onlinemeetingsvideomeeting;

/**
 * Probe used to look a key up in a {@link WeakIdentityMap} without wrapping it in a weak
 * reference; equal to an {@link IdentityWeakReference} of the same object. Cleared after use so a
 * pooled key holds nothing.
 */
public final class LookupKey {
    public Object referent;
    public int identityHash;

    @Override
    public boolean equals(Object other) {
        if (other instanceof LookupKey) {
            return ((LookupKey) other).referent == referent;
        }
        return other instanceof IdentityWeakReference && ((IdentityWeakReference) other).get() == referent;
    }

    @Override
    public int hashCode() {
        return identityHash;
    }
}
