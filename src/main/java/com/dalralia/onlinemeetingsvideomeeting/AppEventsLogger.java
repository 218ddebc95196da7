/*
 * Buffers events per application id in one shared instance; logEvent is synchronized, so
 * concurrent callers don't race when they create or append to an id's list.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Collects app events per application id until they are flushed.
 */
public final class AppEventsLogger {
    public static final AppEventsLogger instance = new AppEventsLogger();

    public final Map<String, List<com.facebook.appevents.OooO0o>> pendingEvents = new HashMap<>();

    public synchronized void logEvent(String applicationId, com.facebook.appevents.OooO0o event) {
        // The first event for an id creates its list; later events append in call order.
        List<com.facebook.appevents.OooO0o> events = pendingEvents.get(applicationId);
        if (events == null) {
            events = new ArrayList<>();
            pendingEvents.put(applicationId, events);
        }
        events.add(event);
    }
}
