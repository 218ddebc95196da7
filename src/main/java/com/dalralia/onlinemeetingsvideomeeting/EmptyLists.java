/*
 * Holds one shared immutable empty List; the class cannot be instantiated.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import java.util.Collections;
import java.util.List;

/** The shared empty, read-only list. */
public final class EmptyLists {
    public static final List EMPTY_LIST = Collections.emptyList();

    private EmptyLists() {
    }
}
