/*
 * Supplies FlagBase with the keys for the session sampling percentage: getRemoteKey returns the
 * short key and getFullKey the fully qualified one.
 */
package com.dalralia.onlinemeetingsvideomeeting;

public final class SessionSamplingRateFlag extends FlagBase {
    public static SessionSamplingRateFlag instance;

    @Override // FlagBase
    public final String getRemoteKey() {
        return "sessions_sampling_percentage";
    }

    @Override // FlagBase
    public final String getFullKey() {
        return "com.google.firebase.perf.SessionSamplingRate";
    }
}
