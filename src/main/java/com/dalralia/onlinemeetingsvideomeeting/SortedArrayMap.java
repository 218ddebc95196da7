/*
 * Sorted map that keeps up to capacity entries in an ordered list searched by binary search and
 * spills larger keys into a TreeMap overflow. putEntry and removeEntry keep every list key below
 * every overflow key. Inserts past capacity go straight to overflow, a full list evicts its
 * largest entry there, and a removal pulls the smallest overflow entry back to the end of the
 * list. Both stores start as shared empty collections and become an ArrayList and a TreeMap on
 * first write. isImmutable makes each mutating method throw.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.SortedMap;
import java.util.TreeMap;

public final class SortedArrayMap extends AbstractMap {

    public static final int INITIAL_INDEX = 0;
    public boolean isImmutable;
    public volatile EntrySetView entrySetCache;
    /**
     * Descending view of the overflow TreeMap, replaced whenever ensureOverflowMap creates that
     * map.
     */
    public Map descendingOverflow;
    public Map overflow;
    public List entries;
    public final int capacity;

    /**
     * Returns the key's list index, or -(insertionPoint + 1) when absent. The last entry is
     * compared first, so appending keys in ascending order costs one comparison. With keys 10, 20,
     * 30, key 40 returns -4 (insert at 3) at once, while key 15 goes through the binary search and
     * returns -2 (insert at 1).
     */
    public final int indexOfKey(Comparable key) {
        int high = this.entries.size() - 1;
        if (high >= 0) {
            int cmp = key.compareTo(((ArrayEntry) this.entries.get(high)).key);
            if (cmp > 0) {
                return -(high + 2);
            } else if (cmp == 0) {
                return high;
            }
        }
        int low = 0;
        while (low <= high) {
            int mid = (low + high) / 2;
            int cmp2 = key.compareTo(((ArrayEntry) this.entries.get(mid)).key);
            if (cmp2 < 0) {
                high = mid - 1;
            } else if (cmp2 <= 0) {
                return mid;
            } else {
                low = mid + 1;
            }
        }
        return -(low + 1);
    }

    public final void checkMutable() {
        if (this.isImmutable) {
            throw new UnsupportedOperationException();
        }
    }

    public final Map.Entry getEntry(int index) {
        return (Map.Entry) this.entries.get(index);
    }

    public final Iterable overflowEntries() {
        return this.overflow.isEmpty() ? Checks.EMPTY_ITERABLE : this.overflow.entrySet();
    }

    public final Object putEntry(Comparable k, Object v) {
        checkMutable();
        int index = indexOfKey(k);
        if (index >= 0) {
            return ((ArrayEntry) this.entries.get(index)).setValue(v);
        }
        checkMutable();
        // A map still holding the shared empty list gets a real ArrayList sized to capacity before
        // the first insert.
        if (this.entries.isEmpty() && !(this.entries instanceof ArrayList)) {
            this.entries = new ArrayList(this.capacity);
        }
        // Decodes the insertion point from the negative result, e.g. -4 becomes 3.
        int insertionPoint = -(index + 1);
        // An insertion point at or past capacity only happens with a full list, so the key sorts
        // after all list keys and goes to overflow, where put also replaces an existing value.
        if (insertionPoint >= this.capacity) {
            return ensureOverflowMap().put(k, v);
        }
        // A full list evicts its largest entry to overflow before inserting, keeping the list at
        // most capacity long.
        if (this.entries.size() == this.capacity) {
            ArrayEntry removedEntry = (ArrayEntry) this.entries.remove(this.capacity - 1);
            ensureOverflowMap().put(removedEntry.key, removedEntry.value);
        }
        this.entries.add(insertionPoint, new ArrayEntry(this, k, v));
        return null;
    }

    public final SortedMap ensureOverflowMap() {
        checkMutable();
        // The TreeMap and its descending view are created together, so descendingOverflow follows
        // the live overflow map.
        if (this.overflow.isEmpty() && !(this.overflow instanceof TreeMap)) {
            TreeMap treeMap = new TreeMap();
            this.overflow = treeMap;
            this.descendingOverflow = treeMap.descendingMap();
        }
        return (SortedMap) this.overflow;
    }

    public final Object removeEntry(int index) {
        checkMutable();
        Object value = ((ArrayEntry) this.entries.remove(index)).value;
        if (!this.overflow.isEmpty()) {
            // The first overflow entry has the smallest overflow key, which is larger than every
            // list key, so appending it refills the freed slot and keeps the list sorted.
            Iterator it = ensureOverflowMap().entrySet().iterator();
            Map.Entry next = (Map.Entry) it.next();
            this.entries.add(new ArrayEntry(this, (Comparable) next.getKey(), next.getValue()));
            it.remove();
        }
        return value;
    }

    @Override
    public void clear() {
        checkMutable();
        if (!this.entries.isEmpty()) {
            this.entries.clear();
        }
        if (!this.overflow.isEmpty()) {
            this.overflow.clear();
        }
    }

    @Override
    public boolean containsKey(Object obj) {
        Comparable key = (Comparable) obj;
        // The key is looked for in the list first and then in overflow; the cast makes a
        // non-Comparable key throw ClassCastException.
        return indexOfKey(key) >= 0 || this.overflow.containsKey(key);
    }

    @Override
    public Set entrySet() {
        // The entry set view is created once and reused; the volatile field lets other threads see
        // the published view.
        if (this.entrySetCache == null) {
            this.entrySetCache = new EntrySetView(this, 1);
        }
        return this.entrySetCache;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SortedArrayMap)) {
            return super.equals(obj);
        }
        SortedArrayMap sortedArrayMap = (SortedArrayMap) obj;
        int size = size();
        if (size != sortedArrayMap.size()) {
            return false;
        }
        // When both maps split their entries between list and overflow at the same point, entries
        // are compared pairwise by position and then the overflow maps are compared; otherwise the
        // generic entry set comparison is used.
        int numListEntries = this.entries.size();
        if (numListEntries != sortedArrayMap.entries.size()) {
            return entrySet().equals(sortedArrayMap.entrySet());
        }
        for (int i = 0; i < numListEntries; i++) {
            if (!getEntry(i).equals(sortedArrayMap.getEntry(i))) {
                return false;
            }
        }
        if (numListEntries != size) {
            return this.overflow.equals(sortedArrayMap.overflow);
        }
        return true;
    }

    @Override
    public Object get(Object obj) {
        Comparable key = (Comparable) obj;
        int index = indexOfKey(key);
        return index >= 0 ? ((ArrayEntry) this.entries.get(index)).value : this.overflow.get(key);
    }

    @Override
    public final int hashCode() {
        // Sums the list entry hashes and adds the overflow map's hash, which for a Map is also a
        // sum of entry hashes, so the result follows the Map hashCode contract.
        int hashCode = 0;
        int listSize = this.entries.size();
        for (int i = 0; i < listSize; i++) {
            hashCode += this.entries.get(i).hashCode();
        }
        if (this.overflow.size() > 0) {
            return hashCode + this.overflow.hashCode();
        }
        return hashCode;
    }

    @Override
    public Object put(Object obj, Object obj2) {
        NullChecks.requireNull(obj);
        return putEntry((Comparable) obj, obj2);
    }

    @Override
    public Object remove(Object obj) {
        checkMutable();
        Comparable key = (Comparable) obj;
        int index = indexOfKey(key);
        // When the key is not in the list and overflow is empty, null is returned without touching
        // the overflow map.
        return index >= 0 ? removeEntry(index) : this.overflow.isEmpty() ? null : this.overflow.remove(key);
    }

    @Override
    public int size() {
        // Size counts both stores, so it can exceed capacity.
        return this.entries.size() + this.overflow.size();
    }

    /**
     * Starts with shared immutable empty collections, so no storage is allocated until the first
     * put.
     */
    public SortedArrayMap(int maxArraySize) {
        this.capacity = maxArraySize;
        this.entries = Collections.emptyList();
        this.overflow = Collections.emptyMap();
        this.descendingOverflow = Collections.emptyMap();
    }
}
