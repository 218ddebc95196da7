// Stand-in for Firebase Cloud Messaging's FirebaseMessaging, with the obfuscated member names
// MainApplication uses (their types are the app's own classes). The served firebase-messaging AAR
// is not on this build's class path and has no such members. There is no messaging server here:
// the registration token is made on the device and kept in the TokenStore.
package com.google.firebase.messaging;

import com.dalralia.onlinemeetingsvideomeeting.AutoInitController;
import com.dalralia.onlinemeetingsvideomeeting.EventDispatcher;
import com.dalralia.onlinemeetingsvideomeeting.FirebaseCore;
import com.dalralia.onlinemeetingsvideomeeting.TokenStore;

import java.util.UUID;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class FirebaseMessaging {
    // Token storage, set up with the first instance.
    public static TokenStore OooOO0O;
    private static FirebaseMessaging instance;

    // The Firebase app this instance belongs to.
    public final FirebaseCore OooO00o;
    // The auto-init setting.
    public final AutoInitController OooO0o0;
    // Runs token work off the main thread.
    public final Executor OooO0o = Executors.newSingleThreadExecutor();

    private FirebaseMessaging(FirebaseCore app) {
        this.OooO00o = app;
        this.OooO0o0 = new AutoInitController(this, new EventDispatcher());
    }

    /** The messaging of the given Firebase app: one instance per app, as Firebase keeps it. */
    public static synchronized FirebaseMessaging getInstance(FirebaseCore app) {
        if (instance == null || instance.OooO00o != app) {
            OooOO0O = new TokenStore(app.applicationContext);
            instance = new FirebaseMessaging(app);
        }
        return instance;
    }

    /** With auto-init on, makes sure a token exists. */
    public void OooO0o() {
        if (Boolean.TRUE.equals(OooO0o0.autoInitEnabled)) {
            OooO0o.execute(this::blockingGetToken);
        }
    }

    /** The registration token, made and stored on first use. Call off the main thread. */
    public String blockingGetToken() {
        synchronized (FirebaseMessaging.class) {
            String token = OooOO0O.getToken();
            if (token == null) {
                token = UUID.randomUUID().toString();
                OooOO0O.saveToken(token);
            }
            return token;
        }
    }
}
