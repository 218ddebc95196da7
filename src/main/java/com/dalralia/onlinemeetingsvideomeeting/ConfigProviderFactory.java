package com.dalralia.onlinemeetingsvideomeeting;

import java.util.HashMap;
import java.util.Map;

/**
 * Remote config component of the Firebase app: one RemoteConfigClient per namespace. A fetch asks
 * the remote config backend's stand-in (stubs/), which serves the values of its settings file.
 */
public final class ConfigProviderFactory {
    private final Map<String, RemoteConfigClient> providers = new HashMap<>();

    public synchronized RemoteConfigClient getProvider(String namespace) {
        RemoteConfigClient client = providers.get(namespace);
        if (client == null) {
            client = new RemoteConfigClient(namespace);
            providers.put(namespace, client);
        }
        return client;
    }
}
