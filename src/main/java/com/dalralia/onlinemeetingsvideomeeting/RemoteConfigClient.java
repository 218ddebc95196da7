package com.dalralia.onlinemeetingsvideomeeting;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.remoteconfig.RemoteConfigBackendStandIn;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Remote config of one namespace. fetchAndActivate takes the values the remote config backend
 * serves (here its stand-in in stubs/) and makes them active; getString reads an active value
 * ("" when the key is unknown).
 * Settings are applied on the client's own executor.
 */
public final class RemoteConfigClient {
    public final String namespace;
    public final Executor executor;
    public RemoteConfigSettings settings = new RemoteConfigSettings();
    private final Map<String, String> activeValues = new HashMap<>();

    public RemoteConfigClient(String namespace) {
        this.namespace = namespace;
        ExecutorService service = Executors.newSingleThreadExecutor();
        this.executor = service;
    }

    public synchronized void setConfigSettings(RemoteConfigSettings settings) {
        this.settings = settings;
    }

    /**
     * Completes with true when the activated values differ from the ones active before.
     */
    public Task<Boolean> fetchAndActivate() {
        return Tasks.call(executor, () -> {
            Map<String, String> fetched = RemoteConfigBackendStandIn.fetch();
            synchronized (RemoteConfigClient.this) {
                boolean changed = !fetched.equals(activeValues);
                activeValues.clear();
                activeValues.putAll(fetched);
                return changed;
            }
        });
    }

    public synchronized String getString(String key) {
        String value = activeValues.get(key);
        return value != null ? value : "";
    }
}
