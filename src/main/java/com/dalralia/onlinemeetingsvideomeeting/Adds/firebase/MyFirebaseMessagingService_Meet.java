/*
 * Turns an incoming push message that has a notification payload into a high-importance
 * notification that opens MainActivity when tapped. The message's string data is collected into a
 * map cached on the message, and one key/value pair from it rides along as intent extras. Every
 * notification is posted with id 0 on "notification_channel", and that channel is created just
 * before posting.
 */
package com.dalralia.onlinemeetingsvideomeeting.Adds.firebase;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.BaseBundle;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.dalralia.onlinemeetingsvideomeeting.Activity.MainActivity;
import com.dalralia.onlinemeetingsvideomeeting.MessageDataMap;
import com.dalralia.onlinemeetingsvideomeeting.NotificationBuilder;
import com.dalralia.onlinemeetingsvideomeeting.R;
import com.dalralia.onlinemeetingsvideomeeting.RemoteMessage;

import java.util.Map;
import java.util.Set;

public class MyFirebaseMessagingService_Meet extends FirebaseMessagingService {
    public MyFirebaseMessagingService_Meet() {
    }

    @Override
    public final void onMessageReceived(RemoteMessage remoteMessage) {
        NotificationChannel notificationChannel = new NotificationChannel("HEADS_UP_NOTIFICATION", "Heads Up Notification", 4);
        // Data-only messages fall through and post nothing.
        if (remoteMessage.getNotification() != null) {
            Map map;
            // Storing the built map back in data means it is built only once per message.
            if (remoteMessage.data == null) {
                // build the data map from the message bundle, skipping reserved keys
                map = new MessageDataMap();
                BaseBundle baseBundle = remoteMessage.bundle;
                for (String key : baseBundle.keySet()) {
                    Object obj = baseBundle.get(key);
                    // Only String values are kept; a non-string value is skipped whatever its key.
                    if (obj instanceof String) {
                        String str2 = (String) obj;
                        if (!key.startsWith("google.") && !key.startsWith("gcm.") && !key.equals("from") && !key.equals("message_type") && !key.equals("collapse_key")) {
                            map.put(key, str2);
                        }
                    }
                }
                remoteMessage.data = map;
            }
            map = remoteMessage.data;
            String key = null;
            String name = null;
            // Each pass overwrites key and name, so only the last entry iterated survives: with
            // two entries the first is lost, and an empty map leaves both null.
            for (Map.Entry<Object, Object> entry : (Set<Map.Entry<Object, Object>>) map.entrySet()) {
                key = (String) entry.getKey();
                name = (String) entry.getValue();
            }
            String title = remoteMessage.getNotification().title;
            String imageUrl = remoteMessage.getNotification().imageUrl;
            String sc = String.valueOf(imageUrl != null ? Uri.parse(imageUrl) : null);
            String body = remoteMessage.getNotification().body;
            Intent intent = new Intent(getApplicationContext(), MainActivity.class);
            if (key != null && name != null) {
                intent.putExtra("key", key);
                intent.putExtra("value", name);
            }
            // 0x04000000 is FLAG_ACTIVITY_CLEAR_TOP, so an existing MainActivity is brought
            // forward with the activities above it closed.
            intent.addFlags(67108864);
            // 201326592 is FLAG_UPDATE_CURRENT | FLAG_IMMUTABLE; with request code 0, each message
            // reuses one PendingIntent and replaces its extras.
            PendingIntent activity = PendingIntent.getActivity(getApplicationContext(), 0, intent, 201326592);
            NotificationBuilder notificationBuilder = new NotificationBuilder(getApplicationContext(), "notification_channel");
            Notification notification = notificationBuilder.notification;
            notificationBuilder.contentTitle = NotificationBuilder.toSpanned(title);
            notificationBuilder.contentText = NotificationBuilder.toSpanned(body);
            notification.icon = R.mipmap.square_icon;
            notificationBuilder.setFlag(16, true);
            // Timings are in milliseconds: wait 1000, vibrate 1000, pause 1000, vibrate 1000,
            // pause 1000.
            notification.vibrate = new long[]{1000, 1000, 1000, 1000, 1000};
            notificationBuilder.setFlag(8, true);
            notificationBuilder.contentIntent = activity;
            NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            // The id must match the builder's channel; importance 4 is IMPORTANCE_HIGH, and
            // recreating an existing channel leaves its importance as it was.
            notificationManager.createNotificationChannel(new NotificationChannel("notification_channel", "web_app", 4));
            // The fixed id 0 makes each new message replace the notification already shown.
            notificationManager.notify(0, notificationBuilder.build());
        }
    }

}
