package com.dalralia.onlinemeetingsvideomeeting;

import java.util.concurrent.CopyOnWriteArrayList;

public abstract class ListenerRegistry {
    public MethodCallAction listener;
    public boolean closed = false;
    /**
     * Copy-on-write lets the list be iterated while listeners are added or removed, without
     * ConcurrentModificationException.
     */
    public final CopyOnWriteArrayList listeners = new CopyOnWriteArrayList();
}
