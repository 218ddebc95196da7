package com.dalralia.onlinemeetingsvideomeeting;

import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.jvm.functions.Function0;

public abstract class ListenerRegistry {
    /** Told when the callback's state changes (the dispatcher's updateEnabledCallbacks). */
    public Function0 listener;
    public boolean closed = false;
    /**
     * Copy-on-write lets the list be iterated while listeners are added or removed, without
     * ConcurrentModificationException.
     */
    public final CopyOnWriteArrayList listeners = new CopyOnWriteArrayList();

    /** Runs when this callback takes a back press. */
    public abstract void handleOnBackPressed();
}
