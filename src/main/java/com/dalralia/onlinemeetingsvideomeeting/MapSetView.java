package com.dalralia.onlinemeetingsvideomeeting;

/**
 * The cached key or entry set view of an IndexedTable; the table only keeps the reference.
 */
public final class MapSetView {
    public final IndexedTable table;

    public MapSetView(IndexedTable table) {
        this.table = table;
    }
}
