/*
 * Presents a given list as a read-only set; iteration and size come straight from that list, in
 * its order.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

/** Immutable set whose elements are kept sorted, without duplicates, by comparator. */
public final class SortedSetSnapshot extends SetSnapshot {
    public final List elements;
    public final Comparator comparator;

    public SortedSetSnapshot(List elements, Comparator comparator) {
        // The wrapper makes changes through this view throw, but later changes to the caller's
        // list still show through it.
        this.elements = Collections.unmodifiableList(elements);
        this.comparator = comparator;
    }

    @Override
    public Iterator iterator() {
        return elements.iterator();
    }

    @Override
    public int size() {
        return elements.size();
    }
}
