package com.dalralia.onlinemeetingsvideomeeting;

import java.util.Collection;

/** Array helpers. */
public final class ArrayHelper {
    private ArrayHelper() {
    }

    /** Adds every element of the array to the collection, in array order, and returns it. */
    public static Collection addAllTo(Object[] elements, Collection collection) {
        for (Object element : elements) {
            collection.add(element);
        }
        return collection;
    }
}
