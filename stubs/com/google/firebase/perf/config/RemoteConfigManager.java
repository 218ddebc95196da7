// Stand-in for Firebase Performance Monitoring's RemoteConfigManager: the shared instance and the
// two fetch callbacks the app's listener calls. Firebase Performance is not served here.
package com.google.firebase.perf.config;

public final class RemoteConfigManager {
    private static final RemoteConfigManager instance = new RemoteConfigManager();

    /** Wall time of the last fetch; 0 when no fetch has happened or the last one failed. */
    public long lastFetchTimeMillis;
    /** Whether the last successful fetch activated new values. */
    public boolean activated;

    public static RemoteConfigManager getInstance() {
        return instance;
    }

    /** Fetch failed: forget the fetch time so the next call fetches again. */
    public static void OooO00o(RemoteConfigManager manager, Exception error) {
        manager.lastFetchTimeMillis = 0;
    }

    /** Fetch succeeded; activated tells whether new values were taken. */
    public static void OooO0O0(RemoteConfigManager manager, Boolean activated) {
        manager.activated = activated;
        manager.lastFetchTimeMillis = System.currentTimeMillis();
    }
}
