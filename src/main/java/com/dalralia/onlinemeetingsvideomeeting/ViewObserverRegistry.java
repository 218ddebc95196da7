package com.dalralia.onlinemeetingsvideomeeting;

import java.util.HashMap;

/**
 * View observers of the tracked activities, by activity hash code.
 */
public final class ViewObserverRegistry {
    public static final HashMap<Integer, ViewObserver> observers = new HashMap<>();

    private ViewObserverRegistry() {
    }
}
