package com.dalralia.onlinemeetingsvideomeeting;

import java.lang.ref.Reference;
import java.util.AbstractMap;
import java.util.Iterator;
import java.util.Map;
import java.util.NoSuchElementException;

/**
 * Iterates the live entries of a {@link WeakIdentityMap}: entries whose key was collected are
 * skipped, and each entry is given with the key itself rather than its weak reference.
 */
public final class EntryIterator implements Iterator<Map.Entry> {
    public final WeakIdentityMap owner;
    public final Iterator<Map.Entry> entries;
    private Map.Entry nextEntry;
    private Object nextKey;

    public EntryIterator(WeakIdentityMap owner, Iterator<Map.Entry> entries) {
        this.owner = owner;
        this.entries = entries;
        findNext();
    }

    private void findNext() {
        while (entries.hasNext()) {
            nextEntry = entries.next();
            nextKey = ((Reference) nextEntry.getKey()).get();
            if (nextKey != null) {
                return;
            }
        }
        nextEntry = null;
        nextKey = null;
    }

    @Override
    public boolean hasNext() {
        return nextKey != null;
    }

    @Override
    public Map.Entry next() {
        if (nextKey == null) {
            throw new NoSuchElementException();
        }
        Map.Entry entry = new AbstractMap.SimpleImmutableEntry(nextKey, nextEntry.getValue());
        findNext();
        return entry;
    }
}
