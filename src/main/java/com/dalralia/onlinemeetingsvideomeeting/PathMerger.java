package com.dalralia.onlinemeetingsvideomeeting;

import java.util.ListIterator;

/** A content that takes over (and removes from the shared list) the contents before it. */
public interface PathMerger {
    /** contents is positioned after this content; taken contents are removed through it. */
    void collectChildren(ListIterator contents);
}
