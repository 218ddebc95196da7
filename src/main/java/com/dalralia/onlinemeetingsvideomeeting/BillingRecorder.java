/*
 * Keeps one shared map from package name to the last billing version recorded for it.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import java.util.HashMap;
import java.util.Map;

/**
 * Remembers which billing library version each package uses.
 */
public final class BillingRecorder {
    public static final BillingRecorder INSTANCE = new BillingRecorder();

    public final Map<String, Integer> versionsByPackage = new HashMap<>();

    public synchronized void record(int billingVersion, String packageName) {
        // A repeated package overwrites its entry: record(5, p) then record(7, p) leaves 7.
        versionsByPackage.put(packageName, billingVersion);
    }
}
