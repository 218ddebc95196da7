/*
 * Checks, under Robolectric, that MainApplication's start sets up the shared static services, and
 * that backgrounding the only activity posts a notification whose tap leads back through the
 * language screen to the splash. The second test fakes a backgrounded process before stopping the
 * activity, then follows the notification's saved intent into a new LanguageActivity.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;

import com.dalralia.onlinemeetingsvideomeeting.Activity.LanguageActivity;
import com.dalralia.onlinemeetingsvideomeeting.Activity.SplashActivity;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The app's own start, and the "re-open app" notification when it goes to the background. */
@RunWith(RobolectricTestRunner.class)
public class MainApplicationTest {

    @Before
    public void freshProcess() {
        // Runs before each test, so each one starts from AppProcess's reset state instead of
        // whatever an earlier test left behind.
        AppProcess.reset();
    }

    @Test
    public void startRunsEveryStep() {
        // RuntimeEnvironment.getApplication returns the Application that Robolectric built from
        // the manifest, so its class shows which subclass the app declares.
        Application app = RuntimeEnvironment.getApplication();
        assertEquals(MainApplication.class, app.getClass());
        assertNotNull(MainApplication.analytics);
        assertNotNull(HttpClientHolder.client.cache());
        // The channel is looked up by its id string as it stands; null here would mean the start
        // never created it.
        assertNotNull(app.getSystemService(NotificationManager.class).getNotificationChannel("your_notification_channel_id"));
        // A fresh process must come up with isPurchase false, that is, treated as not having
        // bought.
        assertFalse(MainApplication.isPurchase);
        assertNotNull(MainApplication.languageManager);
    }

    @Test
    public void backgroundPostsReopenNotificationThatLeadsBackThroughSplash() {
        Application app = RuntimeEnvironment.getApplication();
        ActivityController<LanguageActivity> language = Robolectric.buildActivity(LanguageActivity.class).setup();
        // Lists the app's own package with importance IMPORTANCE_CACHED, so a foreground check
        // made when the activity stops sees the app as not in front.
        ActivityManager.RunningAppProcessInfo background = new ActivityManager.RunningAppProcessInfo(
                app.getPackageName(), 1, new String[0]);
        background.importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED;
        // The process list has to be set before the stop below, or the stop would see no process
        // for the app.
        shadowOf(language.get().getSystemService(ActivityManager.class)).setProcesses(List.of(background));
        // Pausing and then stopping the activity is what sends the app to the background and
        // triggers the post.
        language.pause().stop();

        // The notification is fetched by its id, 103; if nothing was posted under that id, the
        // next line fails on null.
        Notification notification = shadowOf(app.getSystemService(NotificationManager.class)).getNotification(103);
        // getSavedIntent unwraps the Intent held by the notification's PendingIntent, so its
        // target and extras can be checked without firing it.
        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(LanguageActivity.class.getName(), tap.getComponent().getClassName());
        assertEquals(18, tap.getIntExtra("meteingvelue", 0));

        // Opening LanguageActivity with the tap's intent must send the user straight on, with
        // SplashActivity as the next activity it starts.
        LanguageActivity reopened = Robolectric.buildActivity(LanguageActivity.class, tap).setup().get();
        assertEquals(SplashActivity.class.getName(),
                shadowOf(reopened).getNextStartedActivity().getComponent().getClassName());
    }
}
