/*
 * Read-only list over the first count slots of an array. The array and its bounds are exposed so
 * that callers can copy elements in bulk or read them directly.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import java.util.Objects;

public final class ArrayBackedList extends ReadOnlyList {
    /**
     * A shared empty instance: its count is 0, so size is 0 and copyInto copies nothing.
     */
    public static final ArrayBackedList EMPTY = new ArrayBackedList(new Object[0], 0);
    public final transient Object[] elements;
    public final transient int count;

    public ArrayBackedList(Object[] objArr, int i) {
        this.elements = objArr;
        this.count = i;
    }

    @Override
    public final boolean isPartial() {
        return false;
    }

    @Override
    public final int copyInto(Object[] objArr) {
        Object[] objArr2 = this.elements;
        int i = this.count;
        // Writes to the start of the destination array, which must have at least count slots, and
        // returns the number of elements written.
        System.arraycopy(objArr2, 0, objArr, 0, i);
        return i;
    }

    @Override
    public final Object[] internalArray() {
        return this.elements;
    }

    @Override
    public final int internalArrayEnd() {
        return this.count;
    }

    @Override
    public final int internalArrayStart() {
        return 0;
    }

    @Override
    public final Object get(int i) {
        // The index is checked against count, not elements.length, so slots past count can't be
        // reached; a null stored in range still makes requireNonNull throw.
        RtcStatsAnalyzer.checkElementIndex(i, this.count);
        Object obj = this.elements[i];
        Objects.requireNonNull(obj);
        return obj;
    }

    @Override
    public final int size() {
        return this.count;
    }
}
