/*
 * Serializable wrapper around a Throwable whose equality goes through Preconditions2.areEqual on
 * the wrapped throwables, while the hash and string form come straight from it.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import java.io.Serializable;

public final class Failure implements Serializable {

    public final Throwable exception;

    public Failure(Throwable exception) {
        Preconditions2.checkNotNullParameter(exception, "exception");
        this.exception = exception;
    }

    public boolean equals(Object other) {
        return other instanceof Failure && Preconditions2.areEqual(exception, ((Failure) other).exception);
    }

    public int hashCode() {
        // Dereferences exception directly, so this relies on the constructor having received a
        // non-null throwable.
        return exception.hashCode();
    }

    public String toString() {
        return "Failure(" + exception + ")";
    }
}
