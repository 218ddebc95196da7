/*
 * Implements one read-only iterator over three kinds of source, chosen by the constructor and
 * recorded in kind. Kind 0 walks the items of a FirstSource and kind 1 walks the items of a
 * SecondSource; both keep the underlying iterator in source, forward calls to it and cast each
 * element to String. Kind 2 walks a chain of EntryNode objects, keeping the current node in
 * source. It starts with source null, so it reports no elements until source is set to the head of
 * a chain.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class MergedIterator implements Iterator {
    public final int kind;
    public Object source;

    public MergedIterator(FirstSource first) {
        this.kind = 0;
        this.source = first.items.iterator();
    }

    public MergedIterator(SecondSource second) {
        this.kind = 1;
        this.source = second.items.iterator();
    }

    public MergedIterator() {
        this.kind = 2;
        this.source = null;
    }

    public final boolean hasNext() {
        switch (this.kind) {
            case 0:
                return ((Iterator) this.source).hasNext();
            case 1:
                return ((Iterator) this.source).hasNext();
            default:
                EntryNode entryNode = (EntryNode) this.source;
                return entryNode != null;
        }
    }

    public final Object next() {
        switch (this.kind) {
            case 0:
                return (String) ((Iterator) this.source).next();
            case 1:
                return (String) ((Iterator) this.source).next();
            default:
                EntryNode entryNode = (EntryNode) this.source;
                if (entryNode == null) {
                    throw new NoSuchElementException();
                }
                // Moves to the following node before returning, so a null next ends iteration.
                this.source = (EntryNode) entryNode.next;
                return (Annotated) entryNode.value;
        }
    }

    /**
     * Removal is rejected for every kind.
     */
    public final void remove() {
        switch (this.kind) {
            case 0:
                throw new UnsupportedOperationException();
            case 1:
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();
        }
    }
}
