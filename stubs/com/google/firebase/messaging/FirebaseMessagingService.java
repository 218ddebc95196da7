// Stand-in for Firebase Cloud Messaging's FirebaseMessagingService base class. The served
// firebase-messaging 22.0.0 AAR (and its dependencies) can be had, but it cannot take this app's
// code: the app's service overrides onMessageReceived with the app's own RemoteMessage type (the
// served base would never call it), and the served service needs the served FirebaseMessaging and
// FirebaseApp, whose places here are taken by the app's own FirebaseCore and the FirebaseMessaging
// stand-in. There is no messaging server here: a message arrives as the intent the system would
// start the service with (action com.google.firebase.MESSAGING_EVENT, the message fields as extras).
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

import com.dalralia.onlinemeetingsvideomeeting.RemoteMessage;

public class FirebaseMessagingService extends Service {
    public void onMessageReceived(RemoteMessage remoteMessage) {
    }

    /** Hands a delivered message to onMessageReceived, then lets the service stop. */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && "com.google.firebase.MESSAGING_EVENT".equals(intent.getAction())) {
            Bundle extras = intent.getExtras();
            onMessageReceived(new RemoteMessage(extras != null ? extras : new Bundle()));
        }
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
