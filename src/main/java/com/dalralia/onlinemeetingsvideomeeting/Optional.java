package com.dalralia.onlinemeetingsvideomeeting;

import java.io.Serializable;

/** An immutable reference that either holds a value (Present) or not. */
public abstract class Optional implements Serializable {
    private static final long serialVersionUID = 0L;

    public abstract boolean isPresent();

    /** The held value; only valid when isPresent() is true. */
    public abstract Object get();

    @Override
    public abstract boolean equals(Object object);

    @Override
    public abstract int hashCode();

    @Override
    public abstract String toString();
}
