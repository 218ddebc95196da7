/*
 * Holds a string and bounds; iteration is delegated to RegexMatchIterator.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import java.util.Iterator;

public final class StringSpanSequence implements ItemSequence {
    public final int end;
    public final String input;
    public final ContextElement2 parent;
    public final int start;

    public StringSpanSequence(String input, int start, int i, BinaryOperation binaryOperation) {
        Preconditions2.checkNotNull(input, "input");
        this.input = input;
        this.start = start;
        this.end = i;
        // The cast throws ClassCastException unless the operation is a ContextElement2.
        this.parent = (ContextElement2) binaryOperation;
    }

    @Override
    public final Iterator iterator() {
        return new RegexMatchIterator(this);
    }
}
