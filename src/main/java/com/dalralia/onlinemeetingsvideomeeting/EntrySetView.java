/*
 * Presents a SortedArrayMap's entries as a Set that reads and writes straight through to the map.
 * The iterator walks the map's sorted entries list by index, then continues with the overflow
 * map's own entry iterator. size, contains, add, remove and clear all delegate to the map, so
 * changes made through the view show in the map.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;
import java.util.NoSuchElementException;

/**
 * Entry set of a SortedArrayMap in ascending key order: the sorted list first, then the overflow
 * map. kind tells which view the map asked for (1: its ascending entry set).
 */
public final class EntrySetView extends AbstractSet {
    public final SortedArrayMap map;
    public final int kind;

    public EntrySetView(SortedArrayMap map, int kind) {
        this.map = map;
        this.kind = kind;
    }

    @Override
    public Iterator iterator() {
        return new Iterator() {
            private int position = -1;
            private boolean nextCalledBeforeRemove;
            private Iterator overflowIterator;

            @Override
            public boolean hasNext() {
                // position indexes the last entry returned, so position + 1 is the next; past the
                // list, entries remain only if the overflow iterator has more.
                return position + 1 < map.entries.size() || (!map.overflow.isEmpty() && overflow().hasNext());
            }

            @Override
            public Object next() {
                nextCalledBeforeRemove = true;
                // Past the list's end position keeps growing, and the entries come from the
                // overflow iterator instead.
                if (++position < map.entries.size()) {
                    return map.entries.get(position);
                }
                if (!overflow().hasNext()) {
                    throw new NoSuchElementException();
                }
                return overflow().next();
            }

            @Override
            public void remove() {
                // Stops a second remove, or a remove before any next, for the same entry.
                if (!nextCalledBeforeRemove) {
                    throw new IllegalStateException("remove() was called before next()");
                }
                nextCalledBeforeRemove = false;
                map.checkMutable();
                // A position inside the list means the last entry came from the list; otherwise it
                // came from the overflow iterator.
                if (position < map.entries.size()) {
                    // The smallest overflow entry moves into the list, so the position steps back.
                    map.removeEntry(position--);
                } else {
                    overflow().remove();
                }
            }

            /** Made on first use, since the overflow map is replaced when it first fills. */
            private Iterator overflow() {
                if (overflowIterator == null) {
                    overflowIterator = map.overflow.entrySet().iterator();
                }
                return overflowIterator;
            }
        };
    }

    @Override
    public int size() {
        return map.size();
    }

    @Override
    public boolean contains(Object o) {
        Map.Entry entry = (Map.Entry) o;
        Object existing = map.get(entry.getKey());
        Object value = entry.getValue();
        // Values match by reference first, then by equals on the stored value.
        return existing == value || (existing != null && existing.equals(value));
    }

    @Override
    public boolean add(Object o) {
        Map.Entry entry = (Map.Entry) o;
        // An equal entry already present leaves the map unchanged and gives false, as Set.add
        // requires.
        if (contains(entry)) {
            return false;
        }
        map.put(entry.getKey(), entry.getValue());
        return true;
    }

    @Override
    public boolean remove(Object o) {
        Map.Entry entry = (Map.Entry) o;
        if (contains(entry)) {
            map.remove(entry.getKey());
            return true;
        }
        return false;
    }

    @Override
    public void clear() {
        map.clear();
    }
}
