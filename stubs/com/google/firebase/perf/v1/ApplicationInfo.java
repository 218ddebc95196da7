// Stand-in for Firebase Performance Monitoring's ApplicationInfo message (who sends a metric).
// Firebase Performance is not served here; a field is present when it was set.
package com.google.firebase.perf.v1;

public final class ApplicationInfo {
    public String googleAppId;
    public String appInstanceId;
    public Integer applicationProcessState;
    public AndroidApplicationInfo androidAppInfo;

    public boolean hasGoogleAppId() {
        return googleAppId != null;
    }

    public boolean hasAppInstanceId() {
        return appInstanceId != null;
    }

    public boolean hasApplicationProcessState() {
        return applicationProcessState != null;
    }

    public boolean hasAndroidAppInfo() {
        return androidAppInfo != null;
    }

    public AndroidApplicationInfo getAndroidAppInfo() {
        return androidAppInfo;
    }
}
