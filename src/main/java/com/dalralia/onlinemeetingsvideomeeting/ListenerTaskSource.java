package com.dalralia.onlinemeetingsvideomeeting;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.Executor;

/**
 * The config-update listeners: each task method tells one group of listeners, on the executor,
 * and completes when all of that group ran.
 */
public final class ListenerTaskSource {
    public final Executor executor;
    public final Set<Runnable> customListeners = new CopyOnWriteArraySet<>();
    public final Set<Runnable> realtimeListeners = new CopyOnWriteArraySet<>();

    public ListenerTaskSource(Executor executor) {
        this.executor = executor;
    }

    public Task customListenersTask() {
        return notifyAll(customListeners);
    }

    public Task realtimeListenersTask() {
        return notifyAll(realtimeListeners);
    }

    private Task notifyAll(Set<Runnable> listeners) {
        return Tasks.call(executor, () -> {
            for (Runnable listener : listeners) {
                listener.run();
            }
            return null;
        });
    }
}
