package com.dalralia.onlinemeetingsvideomeeting;

import android.content.Context;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Open helper backed by the framework SQLiteOpenHelper; write-ahead logging is set on it when
 * made.
 */
public final class OpenHelperImpl implements OpenHelper {
    public final Context context;
    public final String name;
    public final SQLiteOpenHelper helper;
    public final boolean enableWal;

    public OpenHelperImpl(Context context, String name, SQLiteOpenHelper helper, boolean enableWal) {
        this.context = context;
        this.name = name;
        this.helper = helper;
        this.enableWal = enableWal;
        helper.setWriteAheadLoggingEnabled(enableWal);
    }
}
