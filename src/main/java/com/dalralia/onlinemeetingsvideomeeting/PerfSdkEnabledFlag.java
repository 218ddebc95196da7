/*
 * Flag whose name is the Firebase Performance key com.google.firebase.perf.SdkEnabled.
 */
package com.dalralia.onlinemeetingsvideomeeting;

public final class PerfSdkEnabledFlag extends FlagBase {

    public static PerfSdkEnabledFlag INSTANCE;

    @Override
    public final String getFlagName() {
        return "com.google.firebase.perf.SdkEnabled";
    }
}
