/*
 * Non-empty case of Optional: wraps one reference, always reports it present, and compares, hashes
 * and prints through that reference.
 */
package com.dalralia.onlinemeetingsvideomeeting;

public final class Present extends Optional {
    public final Object reference;
    private static final long serialVersionUID = 0L;

    /**
     * The reference must be non-null, because equals and hashCode call methods on it and would
     * throw NullPointerException otherwise.
     */
    public Present(Object reference) {
        this.reference = reference;
    }

    @Override
    public boolean isPresent() {
        return true;
    }

    @Override
    public Object get() {
        return this.reference;
    }

    @Override
    public boolean equals(Object object) {
        if (object instanceof Present) {
            Present other = (Present)object;
            return this.reference.equals(other.reference);
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        return 1502476572 + this.reference.hashCode();
    }

    @Override
    public String toString() {
        return "Optional.of(" + this.reference + ")";
    }
}
