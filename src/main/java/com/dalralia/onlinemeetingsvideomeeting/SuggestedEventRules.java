package com.dalralia.onlinemeetingsvideomeeting;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * The events suggested-event tracking predicts, and the activities observed for it.
 */
public final class SuggestedEventRules {
    // Events that can be predicted.
    public static final CopyOnWriteArraySet<String> events = new CopyOnWriteArraySet<>();
    // Hash codes of the activities whose views are observed.
    public static final CopyOnWriteArraySet<Integer> observers = new CopyOnWriteArraySet<>();

    private SuggestedEventRules() {
    }

    public static Set<String> getEvents() {
        return events;
    }
}
