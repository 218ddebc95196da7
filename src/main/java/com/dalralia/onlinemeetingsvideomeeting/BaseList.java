package com.dalralia.onlinemeetingsvideomeeting;

import java.util.AbstractList;
import java.util.Collection;

/**
 * Base of the message lists: a list that can be frozen. Every mutator first calls ensureMutable,
 * which throws once the list is immutable.
 */
public abstract class BaseList extends AbstractList {
    public boolean isMutable;

    public BaseList(boolean isMutable) {
        this.isMutable = isMutable;
    }

    public final void ensureMutable() {
        if (!isMutable) {
            throw new UnsupportedOperationException();
        }
    }

    @Override
    public boolean addAll(Collection collection) {
        ensureMutable();
        return super.addAll(collection);
    }
}
