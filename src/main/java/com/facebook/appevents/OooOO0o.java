package com.facebook.appevents;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * App-events logger. Events are kept in memory in the order logged (there is no app-events
 * backend here) with their name, value and parameters.
 */
public final class OooOO0o {
    // Every event logged in this process.
    public static final List<Event> loggedEvents = Collections.synchronizedList(new ArrayList<>());

    // Application id the events belong to; null means the app's own.
    public final String applicationId;
    public final String accessToken;

    public OooOO0o(Context context, String applicationId) {
        this.applicationId = applicationId;
        this.accessToken = null;
    }

    public OooOO0o(String applicationId, String accessToken) {
        this.applicationId = applicationId;
        this.accessToken = accessToken;
    }

    /**
     * Logs an event without a value. A null bundle means no parameters.
     */
    public void OooO0Oo(Bundle parameters, String eventName) {
        log(eventName, null, parameters, false);
    }

    /**
     * Logs an event with a value (for example the session length in seconds).
     */
    public static void OooO0o(OooOO0o logger, String eventName, Double value, Bundle parameters, boolean implicit, Object state) {
        logger.log(eventName, value, parameters, implicit);
    }

    private void log(String eventName, Double value, Bundle parameters, boolean implicit) {
        loggedEvents.add(new Event(eventName, value, parameters == null ? new Bundle() : new Bundle(parameters), implicit));
        Log.d("AppEvents", "event " + eventName);
    }

    public static final class Event {
        public final String name;
        public final Double value;
        public final Bundle parameters;
        public final boolean implicit;

        Event(String name, Double value, Bundle parameters, boolean implicit) {
            this.name = name;
            this.value = value;
            this.parameters = parameters;
            this.implicit = implicit;
        }
    }
}
