/*
 * Pairs an arbitrary value with an int tag. Both are final, so the pairing is fixed at
 * construction.
 */
package com.dalralia.onlinemeetingsvideomeeting;

public final class TaggedValue extends Holder {
    public final Object value;
    public final int tag;

    public TaggedValue(Object value, int tag) {
        this.value = value;
        this.tag = tag;
    }
}
