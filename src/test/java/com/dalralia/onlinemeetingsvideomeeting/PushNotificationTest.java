/*
 * Checks push handling under Robolectric: each delivery builds the intent the system would hand
 * the app's messaging service, runs the service once, and reads what the notification manager
 * holds under id 0. A message with a title and body yields a notification on
 * "notification_channel" whose tap opens MainActivity with the message's data pair. A later
 * message replaces it instead of adding a second one. A data-only message posts nothing. The last
 * test polls for the messaging token and checks the application logged it under the
 * "MainApplication" tag.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.dalralia.onlinemeetingsvideomeeting.Activity.MainActivity;
import com.dalralia.onlinemeetingsvideomeeting.Adds.firebase.MyFirebaseMessagingService_Meet;
import com.google.firebase.messaging.FirebaseMessaging;

import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okio.Buffer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

/** Push messages delivered to the app's messaging service, and the token made at app start. */
@RunWith(RobolectricTestRunner.class)
public class PushNotificationTest {

    private Context app;
    private MockWebServer images;

    @Before
    public void freshProcess() throws Exception {
        app = RuntimeEnvironment.getApplication();
        AppProcess.reset();
        images = new MockWebServer();
        // One queued response with a short byte body is what the image URL in the first message
        // fetches; MockWebServer serves queued responses in order.
        images.enqueue(new MockResponse().setBody(new Buffer().write(new byte[]{(byte) 0x89, 'P', 'N', 'G'})));
        images.start();
    }

    @After
    public void stopServer() throws Exception {
        images.shutdown();
    }

    /** The message as the system hands it to the service (FCM's bundle keys). */
    private Notification deliver(Intent message) {
        // The MESSAGING_EVENT action and the explicit class route the intent to the app's service
        // as an FCM delivery would; the extras use FCM's gcm.n.* keys for the notification part.
        message.setAction("com.google.firebase.MESSAGING_EVENT").setClass(app, MyFirebaseMessagingService_Meet.class);
        // create followed by a single startCommand runs one delivery synchronously, so the
        // notification is posted before this helper returns.
        Robolectric.buildService(MyFirebaseMessagingService_Meet.class, message).create().startCommand(0, 1);
        // These messages post under id 0; the shadow returns null when nothing was posted there,
        // which the data-only test relies on.
        return shadowOf(app.getSystemService(NotificationManager.class)).getNotification(0);
    }

    @Test
    public void messagesPostNotificationZeroThatOpensMainWithTheirTarget() {
        Notification withImage = deliver(new Intent()
                .putExtra("gcm.n.title", "Team call at 5")
                .putExtra("gcm.n.body", "Tap to join")
                .putExtra("gcm.n.image", images.url("/banner.png").toString())
                .putExtra("target", "create_meeting")
                .putExtra("google.message_id", "0:1"));
        assertEquals("notification_channel", withImage.getChannelId());
        assertEquals("Team call at 5", withImage.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Tap to join", withImage.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // The saved intent of the content PendingIntent is what a tap on the notification would
        // launch.
        Intent tap = shadowOf(withImage.contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), tap.getComponent().getClassName());
        // The data pair arrives split in two: a "key" extra holding its name and a "value" extra
        // holding its value.
        assertEquals("target", tap.getStringExtra("key"));
        assertEquals("create_meeting", tap.getStringExtra("value"));

        // The second message, with no image and no data pair, replaces the first.
        Notification plain = deliver(new Intent()
                .putExtra("gcm.n.title", "New features")
                .putExtra("gcm.n.body", "Meetings in HD"));
        // Both posts use id 0, so the manager still holds only one notification.
        assertEquals(1, shadowOf(app.getSystemService(NotificationManager.class)).size());
        assertEquals("New features", plain.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
    }

    @Test
    public void dataOnlyMessagePostsNothing() {
        // Only a data pair and no gcm.n.* fields, so nothing is posted at id 0.
        assertNull(deliver(new Intent().putExtra("target", "create_meeting")));
    }

    @Test
    public void appStartMakesStoresAndLogsTheMessagingToken() throws Exception {
        String token = null;
        // Token generation runs asynchronously, so this polls up to 50 times, 20 ms apart (about
        // one second), before asserting.
        for (int i = 0; i < 50 && token == null; i++) {
            token = FirebaseMessaging.OooOO0O.getToken();
            Thread.sleep(20);
        }
        assertNotNull(token);
        // Runs main-thread work queued within the next second, so any logging of the token has
        // happened before the log is read.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        boolean logged = false;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("MainApplication")) {
            // Matches only a DEBUG entry whose text is the fixed prefix plus this exact token; |=
            // keeps the flag true once any entry matches.
            logged |= item.type == Log.DEBUG && item.msg.equals("FCM registration token: " + token);
        }
        assertEquals(true, logged);
    }
}
