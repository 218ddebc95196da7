/*
 * Returns one of three process-wide singletons, chosen by kind. Kind 0 gives SettingsResolver,
 * kind 1 gives Firebase Performance's RemoteConfigManager, and any other value gives its
 * SessionManager. Each instance is fetched on every get call and passed through
 * Preconditions2.checkNotNull before it is returned.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import com.google.firebase.perf.config.RemoteConfigManager;
import com.google.firebase.perf.session.SessionManager;

public final class FirebaseSingletonSupplier implements InstanceProvider {
    public final int kind;

    public FirebaseSingletonSupplier(ObjectRegistry registry, int i) {
        this.kind = i;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                SettingsResolver settingsResolver = SettingsResolver.getInstance();
                Preconditions2.checkNotNull(settingsResolver);
                return settingsResolver;
            case 1:
                RemoteConfigManager remoteConfigManager = RemoteConfigManager.getInstance();
                Preconditions2.checkNotNull(remoteConfigManager);
                return remoteConfigManager;
            default:
                SessionManager sessionManager = SessionManager.getInstance();
                Preconditions2.checkNotNull(sessionManager);
                return sessionManager;
        }
    }
}
