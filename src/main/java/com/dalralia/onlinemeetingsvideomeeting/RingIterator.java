/*
 * Walks a ring buffer's array from index 0 up to mask, always keeping one element ready. advance
 * finds the next non-null slot, hasNext only checks whether one was found, and next hands it out.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Read-only iterator over the filled slots of a ring buffer, in slot order; it skips empty slots.
 */
public final class RingIterator implements Iterator {
    private final long mask;
    private final Object[] buffer;
    private int nextIndex;
    private Object nextElement;

    public RingIterator(long mask, Object[] buffer) {
        this.mask = mask;
        this.buffer = buffer;
        advance();
    }

    private void advance() {
        nextElement = null;
        // Stops after index mask, so with mask 3 slots 0 to 3 are each read once. If all remaining
        // slots are null, nextElement stays null and iteration ends.
        while (nextIndex <= mask && nextElement == null) {
            nextElement = ArrayOps.lvElement(ArrayOps.circularIndex(nextIndex++, mask), buffer);
        }
    }

    @Override
    public boolean hasNext() {
        return nextElement != null;
    }

    @Override
    public Object next() {
        Object element = nextElement;
        if (element == null) {
            throw new NoSuchElementException();
        }
        // Looking ahead before returning keeps hasNext accurate for the following call.
        advance();
        return element;
    }
}
