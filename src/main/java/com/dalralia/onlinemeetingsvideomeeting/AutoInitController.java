package com.dalralia.onlinemeetingsvideomeeting;

import android.content.SharedPreferences;

import com.google.firebase.messaging.FirebaseMessaging;

/**
 * Messaging auto-init setting. initialize() reads the stored "auto_init" flag once; while none is
 * stored, an AutoInitHandler follows the data-collection default. MainApplication stores the
 * flag and drops the handler under this object's lock.
 */
public final class AutoInitController {
    // The FirebaseMessaging instance this setting belongs to.
    public final Object messaging;
    // The EventDispatcher the handler subscribes to.
    public final Object subscriber;
    // The AutoInitHandler while no setting is stored, else null.
    public Object eventHandler;
    // Stored setting, or null when none is stored.
    public Boolean autoInitEnabled;
    private boolean initialized;

    public AutoInitController(Object messaging, Object subscriber) {
        this.messaging = messaging;
        this.subscriber = subscriber;
    }

    public synchronized void initialize() {
        if (initialized) {
            return;
        }
        FirebaseCore app = ((FirebaseMessaging) messaging).OooO00o;
        SharedPreferences preferences = app.applicationContext.getSharedPreferences("com.google.firebase.messaging", 0);
        if (preferences.contains("auto_init")) {
            autoInitEnabled = preferences.getBoolean("auto_init", false);
        } else if (subscriber != null) {
            AutoInitHandler handler = new AutoInitHandler(this);
            ((EventDispatcher) subscriber).subscribe(handler);
            eventHandler = handler;
        }
        initialized = true;
    }
}
