/*
 * Inserts one key and long value row into the Preference table through the Room database's
 * writable connection.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import androidx.room.RoomDatabase;
import androidx.work.impl.WorkDatabase_Impl;

/**
 * Inserts (or replaces) a key / long value row into the Preference table.
 */
public final class PreferenceInsertAdapter {
    public final RoomDatabase database;
    public final int kind;

    public PreferenceInsertAdapter(WorkDatabase_Impl database, int kind) {
        this.database = database;
        this.kind = kind;
    }

    public void insert(StringLongKey entry) {
        // Key and number are bound to the two placeholders in column order, so characters in a key
        // never alter the SQL text.
        database.getOpenHelper().getWritableDatabase().execSQL(
                "INSERT OR REPLACE INTO `Preference` (`key`,`long_value`) VALUES (?,?)",
                new Object[]{entry.key, entry.number});
    }
}
