/*
 * Makes a StringSpanSequence iterable: each iterator() call creates a fresh RegexMatchIterator
 * over the same sequence, so it can be walked repeatedly and independently.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import java.util.Iterator;

public final class SequenceIterable implements Iterable, ResettableIterator {
    public final StringSpanSequence sequence;
    public SequenceIterable(StringSpanSequence sequence) {
        this.sequence = sequence;
    }

    @Override
    public final Iterator iterator() {
        return new RegexMatchIterator(sequence);
    }
}
