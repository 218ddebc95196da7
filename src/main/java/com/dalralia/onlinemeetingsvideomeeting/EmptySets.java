/*
 * Offers one immutable empty Set under two names, INSTANCE and EMPTY_SET, which are the same
 * object.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import java.util.Collections;
import java.util.Set;

/** The shared empty, read-only set. */
public final class EmptySets {
    public static final Set INSTANCE = Collections.emptySet();
    public static final Set EMPTY_SET = INSTANCE;

    private EmptySets() {
    }
}
