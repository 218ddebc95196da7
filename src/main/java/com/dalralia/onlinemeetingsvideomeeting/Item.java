package com.dalralia.onlinemeetingsvideomeeting;

/**
 * A repeated nested message of a record; the shared empty arrays stand for "none".
 */
public abstract class Item extends Annotation {
    public static final Item[] EMPTY_TAGS = new Item[0];
    public static final Item[] EMPTY_ENTRIES = new Item[0];

    protected Item(int size) {
        super(size);
    }
}
