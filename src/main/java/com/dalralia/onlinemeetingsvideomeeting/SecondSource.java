package com.dalralia.onlinemeetingsvideomeeting;

import java.util.List;

/** A second read-only string list view; MergedIterator kind 1 walks its items. */
public final class SecondSource {
    public final List items;

    public SecondSource(List items) {
        this.items = items;
    }
}
