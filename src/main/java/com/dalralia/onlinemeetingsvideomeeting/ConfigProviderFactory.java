package com.dalralia.onlinemeetingsvideomeeting;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Remote config component of the Firebase app: one RemoteConfigClient per namespace. There is no
 * remote config backend here: a fetch returns the values in serverValues, which is empty unless
 * set (a test can put values there), so every key reads as "" and the app keeps its own defaults.
 */
public final class ConfigProviderFactory {
    // What a fetch returns, by key.
    public static final Map<String, String> serverValues = new ConcurrentHashMap<>();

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
