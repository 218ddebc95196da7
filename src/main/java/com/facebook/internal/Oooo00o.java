package com.facebook.internal;

import java.io.File;
import java.io.FilenameFilter;

/**
 * Picks the report files of one kind in the instrument directory: 7 crash-shield reports,
 * 4 error reports, 5 crash reports; names are prefix + digits + ".json".
 */
public final class Oooo00o implements FilenameFilter {
    public final int kind;

    public Oooo00o(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean accept(File dir, String name) {
        String prefix;
        switch (kind) {
            case 7:
                prefix = "shield_log_";
                break;
            case 4:
                prefix = "error_log_";
                break;
            default:
                prefix = "crash_log_";
                break;
        }
        return name.matches("^" + prefix + "[0-9]+\\.json$");
    }
}
