package com.dalralia.onlinemeetingsvideomeeting;

import android.content.res.TypedArray;

/**
 * Reads id-valued attributes of constraint layouts.
 */
public final class AttributeReader {
    private AttributeReader() {
    }

    /**
     * The attribute as a resource id; a value that is not a reference (-1) is read as a plain
     * integer id, and a missing one gives current.
     */
    public static int readResourceId(TypedArray array, int index, int current) {
        int id = array.getResourceId(index, current);
        if (id == -1) {
            id = array.getInt(index, -1);
        }
        return id;
    }
}
