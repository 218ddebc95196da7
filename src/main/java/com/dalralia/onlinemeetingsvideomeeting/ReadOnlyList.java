package com.dalralia.onlinemeetingsvideomeeting;

import java.util.AbstractList;

/**
 * Immutable list base (mutators throw via AbstractList) that can expose its backing array range.
 */
public abstract class ReadOnlyList extends AbstractList {
    /** True when the list is a view over part of a larger backing array. */
    public abstract boolean isPartial();

    /** Copies the elements into dest from index 0 and returns how many were copied. */
    public abstract int copyInto(Object[] dest);

    public abstract Object[] internalArray();

    public abstract int internalArrayStart();

    public abstract int internalArrayEnd();
}
