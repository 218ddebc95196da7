/*
 * A read-only List view over a ListItem array: size and get read the array directly, while
 * contains, indexOf and lastIndexOf reject any argument that is not a ListItem before using the
 * superclass search.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import java.util.RandomAccess;

public final class ParallelArrayList extends kotlin.collections.AbstractList implements RandomAccess {

    /**
     * Held by reference, not copied, so later writes to the array show through the list.
     */
    public final ListItem[] items;
    public final int[] indices;

    public ParallelArrayList(ListItem[] itemArray, int[] indexArray) {
        items = itemArray;
        indices = indexArray;
    }

    @Override
    public final int getSize() {
        return items.length;
    }

    @Override // java.util.List, java.util.Collection
    public final boolean contains(Object o) {
        // Null and non-ListItem arguments give false without a search.
        if (!(o instanceof ListItem)) {
            return false;
        }
        return super.contains((ListItem) o);
    }

    @Override // java.util.List
    public final Object get(int i) {
        // An index outside the array throws ArrayIndexOutOfBoundsException straight from the array
        // access.
        return items[i];
    }

    @Override // java.util.List
    public final int indexOf(Object o) {
        // Null and non-ListItem arguments give -1, meaning not found, without a search.
        if (!(o instanceof ListItem)) {
            return -1;
        }
        return super.indexOf((ListItem) o);
    }

    @Override // java.util.List
    public final int lastIndexOf(Object o) {
        if (!(o instanceof ListItem)) {
            return -1;
        }
        return super.lastIndexOf((ListItem) o);
    }
}
