package com.dalralia.onlinemeetingsvideomeeting;

import java.util.List;

/** A read-only view over a list of strings; MergedIterator kind 0 walks its items. */
public final class FirstSource {
    public final List items;

    public FirstSource(List items) {
        this.items = items;
    }
}
