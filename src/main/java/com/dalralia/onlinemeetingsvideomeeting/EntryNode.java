package com.dalralia.onlinemeetingsvideomeeting;

/** One link of a singly linked chain: a value and the node after it (null ends the chain). */
public final class EntryNode {
    public final Object value;
    public final EntryNode next;

    public EntryNode(Object value, EntryNode next) {
        this.value = value;
        this.next = next;
    }
}
