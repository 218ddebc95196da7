package com.dalralia.onlinemeetingsvideomeeting;

/**
 * The process-wide telemetry provider that exporters read their meter provider from. It is set
 * once, under lock, the first time it is asked for.
 */
public final class GlobalProviderRegistry {
    public static final Object lock = new Object();
    public static volatile InstanceProvider cachedProvider;

    private GlobalProviderRegistry() {
    }

    /**
     * The provider an auto-configuration module would build. The app ships no such module, so
     * there is nothing to load and the caller falls back to the default provider.
     */
    public static InstanceProvider loadProvider() {
        return null;
    }

    public static void setProvider(InstanceProvider provider) {
        synchronized (lock) {
            cachedProvider = provider;
        }
    }
}
