package com.dalralia.onlinemeetingsvideomeeting;

import java.util.List;

/**
 * A trace state: a flat list of key, value, key, value entries.
 */
public final class PairList {
    public final List pairs;

    public PairList(List pairs) {
        this.pairs = pairs;
    }
}
