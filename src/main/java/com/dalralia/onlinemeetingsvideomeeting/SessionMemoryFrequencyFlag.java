/*
 * Supplies FlagBase with the keys for the background session memory capture frequency:
 * getRemoteKey returns the short key and getFullKey the fully qualified one.
 */
package com.dalralia.onlinemeetingsvideomeeting;

public final class SessionMemoryFrequencyFlag extends FlagBase {
    public static SessionMemoryFrequencyFlag instance;

    @Override // FlagBase
    public final String getRemoteKey() {
        return "sessions_memory_capture_frequency_bg_ms";
    }

    @Override // FlagBase
    public final String getFullKey() {
        return "com.google.firebase.perf.SessionsMemoryCaptureFrequencyBackgroundMs";
    }
}
