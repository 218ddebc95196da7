package com.dalralia.onlinemeetingsvideomeeting;

/**
 * Insertion statement for the work dependency table of a work database (kind 0): each row links a
 * work id to a prerequisite work id.
 */
public final class DependencyInsertionAdapter {
    public static final String INSERT_SQL =
            "INSERT OR IGNORE INTO `Dependency` (`work_spec_id`,`prerequisite_id`) VALUES (?,?)";

    public final Object database;
    public final int kind;

    public DependencyInsertionAdapter(Object database, int kind) {
        this.database = database;
        this.kind = kind;
    }
}
