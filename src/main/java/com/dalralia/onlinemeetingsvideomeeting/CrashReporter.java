package com.dalralia.onlinemeetingsvideomeeting;

import java.io.File;

/**
 * Sends stored crash reports: each readable report in the instrument directory is uploaded and
 * its file removed once the server confirms.
 */
public final class CrashReporter {
    private CrashReporter() {
    }

    public static void sendCrashReports() {
        File directory = CameraPermissionHelper.getInstrumentCacheDir();
        if (directory == null) {
            return;
        }
        File[] files = directory.listFiles(new com.facebook.internal.Oooo00o(5));
        if (files == null) {
            return;
        }
        for (File file : files) {
            InstrumentData data = InstrumentDataLoader.load(file);
            if (data.isValid()) {
                org.json.JSONArray reports = new org.json.JSONArray();
                reports.put(data.toString());
                CameraPermissionHelper.sendReports("crash_reports", reports, new com.facebook.OooO0oO(data, 2));
            }
        }
    }
}
