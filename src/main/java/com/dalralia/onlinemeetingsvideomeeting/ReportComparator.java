package com.dalralia.onlinemeetingsvideomeeting;

import java.util.Comparator;

/**
 * Orders reports newest first: kind 1 crash reports (InstrumentData, by the "timestamp" of their
 * content), kind 4 error reports (by timestamp).
 */
public final class ReportComparator implements Comparator<Object> {
    public final int kind;

    public ReportComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object first, Object second) {
        if (kind == 1) {
            return Long.compare(((InstrumentData) second).content.optLong("timestamp"),
                    ((InstrumentData) first).content.optLong("timestamp"));
        }
        Long a = ((ErrorReportData) first).timestamp;
        Long b = ((ErrorReportData) second).timestamp;
        return Long.compare(b, a);
    }
}
