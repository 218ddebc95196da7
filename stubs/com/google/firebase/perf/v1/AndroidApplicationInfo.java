// Stand-in for Firebase Performance Monitoring's AndroidApplicationInfo message. Firebase
// Performance is not served here; a field is present when it was set.
package com.google.firebase.perf.v1;

public final class AndroidApplicationInfo {
    public String packageName;
    public String sdkVersion;

    public boolean hasPackageName() {
        return packageName != null;
    }

    public boolean hasSdkVersion() {
        return sdkVersion != null;
    }
}
