/*
 * Flag whose device cache key is the fixed string that getDeviceCacheFlag returns.
 */
package com.dalralia.onlinemeetingsvideomeeting;

public final class TraceSamplingRateConfig extends FlagBase {

    public static TraceSamplingRateConfig instance;

    public TraceSamplingRateConfig() {
    }

    @Override
    public final String getDeviceCacheFlag() {
        return "com.google.firebase.perf.TraceSamplingRate";
    }
}
