package com.dalralia.onlinemeetingsvideomeeting;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Walks one column of an IndexedTable by position; remove() deletes the current row.
 */
public final class IndexedTableIterator implements Iterator {
    public final IndexedTable table;
    public final int column;
    public int size;
    public int index;
    public boolean canRemove;

    public IndexedTableIterator(IndexedTable table, int column) {
        this.table = table;
        this.column = column;
        this.size = table.getSize();
    }

    @Override
    public final boolean hasNext() {
        return index < size;
    }

    @Override
    public final Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        Object element = table.getElement(index, column);
        index++;
        canRemove = true;
        return element;
    }

    @Override
    public final void remove() {
        if (!canRemove) {
            throw new IllegalStateException();
        }
        // The rows after the removed one move down by one, so step back to stay in place.
        index--;
        size--;
        canRemove = false;
        table.removeAt(index);
    }
}
