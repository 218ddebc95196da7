/*
 * Exposes a one-element PROVIDERS array holding a ClassProvider created for this class during
 * static initialization.
 */
package com.dalralia.onlinemeetingsvideomeeting;

public final class ProviderRegistry2 {
    public static final ConfigurableMarker[] PROVIDERS;

    static {
        ClassProvider provider = new ClassProvider(ProviderRegistry2.class);
        ProviderFactoryImpl factoryImpl = ProviderFactoryImpl.INSTANCE;
        PROVIDERS = new ConfigurableMarker[]{provider};
    }

}
