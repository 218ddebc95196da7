// Stand-in for Firebase Cloud Messaging's FirebaseMessagingService base class. The served
// firebase-messaging AAR is not on this build's class path (and its own dependencies are not
// served); the message type is the app's own RemoteMessage. There is no messaging server here,
// so messages arrive only when a caller (e.g. a test) passes one to onMessageReceived.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.dalralia.onlinemeetingsvideomeeting.RemoteMessage;

public class FirebaseMessagingService extends Service {
    public void onMessageReceived(RemoteMessage remoteMessage) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
