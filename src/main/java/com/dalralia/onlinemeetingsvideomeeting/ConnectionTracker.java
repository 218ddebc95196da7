package com.dalralia.onlinemeetingsvideomeeting;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/**
 * A named Firebase app of the process and its components (one instance per component class,
 * created on first use). The default app is a FirebaseCore registered under "[DEFAULT]".
 */
public class ConnectionTracker {
    public static final String DEFAULT_NAME = "[DEFAULT]";
    // Guards connections; ShutdownReceiver iterates it under this lock.
    public static final Object LOCK = new Object();
    public static final Map<String, ConnectionTracker> connections = new HashMap<>();

    public final Context applicationContext;
    public final String name;
    private final Map<Class<?>, Object> components = new HashMap<>();
    private boolean deleted;

    protected ConnectionTracker(Context applicationContext, String name) {
        this.applicationContext = applicationContext;
        this.name = name;
    }

    /**
     * The default app; throws IllegalStateException before FirebaseCore.initialize has run.
     */
    public static ConnectionTracker getInstance() {
        synchronized (LOCK) {
            ConnectionTracker app = connections.get(DEFAULT_NAME);
            if (app == null) {
                throw new IllegalStateException("Default FirebaseApp is not initialized in this process. Make sure to call FirebaseApp.initializeApp(Context) first.");
            }
            return app;
        }
    }

    /**
     * The app's instance of a component class, created with its no-argument constructor on first
     * use.
     */
    public synchronized <T> T get(Class<T> componentClass) {
        checkNotDeleted();
        Object component = components.get(componentClass);
        if (component == null) {
            try {
                component = componentClass.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException("No component " + componentClass.getName(), e);
            }
            components.put(componentClass, component);
        }
        return componentClass.cast(component);
    }

    /**
     * Drops the app's components; the app can no longer be used.
     */
    public synchronized void shutdown() {
        deleted = true;
        components.clear();
    }

    public synchronized void checkNotDeleted() {
        if (deleted) {
            throw new IllegalStateException("FirebaseApp was deleted");
        }
    }
}
