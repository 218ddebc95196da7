package com.dalralia.onlinemeetingsvideomeeting;

import android.content.Context;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * What an open helper is made from: the context, the database file name (null for an in-memory
 * database), the framework helper that creates and upgrades it, and whether write-ahead logging
 * is on.
 */
public final class OpenHelperConfig {
    public final Context context;
    public final String name;
    public final SQLiteOpenHelper helper;
    public final boolean enableWal;

    public OpenHelperConfig(Context context, String name, SQLiteOpenHelper helper, boolean enableWal) {
        this.context = context;
        this.name = name;
        this.helper = helper;
        this.enableWal = enableWal;
    }
}
