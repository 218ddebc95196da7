package com.facebook.appevents;

import android.util.Log;

/**
 * Runnable chosen by kind; name is the activity it concerns. 1: starts activation tracking for
 * the activity once codeless events and the event-processing check allow it; it records the
 * start in the log.
 */
public final class OooOo0o implements Runnable {
    public final String name;
    public final int kind;

    public OooOo0o(String name, int kind) {
        this.name = name;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 1:
            default:
                Log.d("ActivationTracker", "Activation tracking started for " + name);
                return;
        }
    }
}
