package com.facebook;

import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * App events waiting to be flushed, oldest first.
 */
public final class Oooo0 {
    private final List<Object> pending = new ArrayList<>();

    /** The login screen (com.facebook.login.OooOo0) whose progress bar the token exchange shows. */
    public Object OooOOO;

    public Oooo0() {
    }

    /** A logger for implicit app events; its events go to the shared app-event queue. */
    public Oooo0(Context context) {
    }

    /**
     * Logs one implicit app event: a copy of the params with the name under "_eventName", queued
     * in the shared app-event queue for the next flush.
     */
    public void OooO0oO(Bundle params, String eventName) {
        Bundle event = params != null ? new Bundle(params) : new Bundle();
        event.putString("_eventName", eventName);
        com.facebook.appevents.OooOO0.OooO00o.add(event);
    }

    public synchronized void add(Object event) {
        pending.add(event);
    }

    /**
     * Takes every pending event out of the queue.
     */
    public synchronized List<Object> drain() {
        List<Object> events = new ArrayList<>(pending);
        pending.clear();
        return events;
    }
}
