package com.dalralia.onlinemeetingsvideomeeting;

/**
 * Base of the immutable-set builders: the first size slots of elements hold what was added, and
 * built records that a snapshot shares them.
 */
public abstract class AbstractSetBuilder {
    public Object[] elements = new Object[4];
    public int size;
    public boolean built;

    public abstract SetSnapshot build();
}
