/*
 * Contract for a SQL statement that reports its text and argument count and binds its arguments to
 * a SupportSQLiteProgram.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import androidx.sqlite.db.SupportSQLiteProgram;

public interface SqlBindable {
    void bindTo(SupportSQLiteProgram program);

    int getArgCount();

    String getSql();
}
