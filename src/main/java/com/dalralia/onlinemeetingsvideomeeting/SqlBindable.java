package com.dalralia.onlinemeetingsvideomeeting;

/**
 * Supplies a SQL string and binds its arguments onto a program.
 */
public interface SqlBindable {
    void bindTo(SqlProgram program);

    int getArgCount();

    String getSql();
}
