// Stand-in for Firebase Analytics, which is not served here. Events are kept in memory, in the
// order logged, and a test reads them with getLoggedEventsForTest.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class FirebaseAnalytics {
    private static FirebaseAnalytics instance;
    private static final List<LoggedEvent> events = new ArrayList<>();

    /** One logged event: its name and a copy of its parameters. */
    public static final class LoggedEvent {
        public final String name;
        public final Bundle params;

        LoggedEvent(String name, Bundle params) {
            this.name = name;
            this.params = params;
        }

        @Override
        public String toString() {
            return name + " " + params;
        }
    }

    private FirebaseAnalytics() {
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    /** Logs event name with its parameters (the app passes the bundle first). */
    public void logEvent(Bundle params, String name) {
        synchronized (events) {
            events.add(new LoggedEvent(name, params == null ? new Bundle() : new Bundle(params)));
        }
    }

    /** Same as logEvent(Bundle, String). */
    public void OooO00o(Bundle params, String name) {
        logEvent(params, name);
    }

    /** For tests: the events logged so far, oldest first. */
    public static List<LoggedEvent> getLoggedEventsForTest() {
        synchronized (events) {
            return Collections.unmodifiableList(new ArrayList<>(events));
        }
    }

    /** For tests: forgets the logged events. */
    public static void clearLoggedEventsForTest() {
        synchronized (events) {
            events.clear();
        }
    }
}
