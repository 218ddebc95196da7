/*
 * Stores objects by int index in an AtomicReferenceArray that grows when an index past its end is
 * set. get returns null for any index beyond the current length instead of throwing, and a
 * negative index throws IndexOutOfBoundsException from the array.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import java.util.concurrent.atomic.AtomicReferenceArray;

public final class SparseObjectArray {
    private volatile AtomicReferenceArray<Object> array;

    public SparseObjectArray(int i) {
        this.array = new AtomicReferenceArray<>(i);
    }

    public final int size() {
        return this.array.length();
    }

    public final Object get(int i) {
        AtomicReferenceArray<Object> current = this.array;
        if (i < current.length()) {
            return current.get(i);
        }
        return null;
    }

    public final void set(int i, ValueItem valueItem) {
        AtomicReferenceArray<Object> current = this.array;
        int length = current.length();
        if (i < length) {
            current.set(i, valueItem);
            return;
        }
        // grow to at least double the size, or enough to hold the index
        int required = i + 1;
        int newSize = length * 2;
        if (required >= newSize) {
            newSize = required;
        }
        AtomicReferenceArray<Object> grown = new AtomicReferenceArray<>(newSize);
        for (int index = 0; index < length; index++) {
            grown.set(index, current.get(index));
        }
        grown.set(i, valueItem);
        this.array = grown;
    }
}
