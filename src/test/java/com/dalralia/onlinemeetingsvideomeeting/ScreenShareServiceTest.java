/*
 * Follows a screen share from the one-to-one call screen's consent result to the foreground
 * service and back. A RESULT_OK result with data makes the screen start ScreenShareService. The
 * test then builds that service from the captured intent and checks that it posts notification 123
 * on channel "1000" as its foreground notification. A RESULT_CANCELED result with no data while
 * screenSharing is true makes the screen stop the service, and destroying the service removes the
 * notification.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;

import com.dalralia.onlinemeetingsvideomeeting.Activity.OnlyOneCallActivity;

import live.videosdk.rtc.android.ScreenShareService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowLooper;

/** Screen sharing from the one-to-one call screen: the foreground service and its notification. */
@RunWith(RobolectricTestRunner.class)
public class ScreenShareServiceTest {

    private Application app;

    @Before
    public void freshProcess() {
        app = RuntimeEnvironment.getApplication();
        AppProcess.reset();
    }

    @Test
    public void callScreenStartsAndStopsTheSharingService() {
        Intent call = new Intent(app, OnlyOneCallActivity.class)
                .putExtra("token", "t").putExtra("type", "One to One Meeting").putExtra("meetingId", "abcd-efgh-ijkl")
                .putExtra("editbool", true).putExtra("participantName", "Asha");
        // setup runs create, start and resume, so the screen handles onActivityResult as it would
        // after a real consent dialog.
        ActivityController<OnlyOneCallActivity> controller = Robolectric.buildActivity(OnlyOneCallActivity.class, call).setup();
        OnlyOneCallActivity screen = controller.get();

        // The screen-capture consent comes back with its data: sharing starts.
        screen.onActivityResult(1, Activity.RESULT_OK, new Intent());
        Intent started = shadowOf(app).getNextStartedService();
        // The screen may start other services first; the loop drains the started-services queue
        // until it reaches the share service's intent.
        while (started.getComponent() == null || !started.getComponent().getClassName().equals(ScreenShareService.class.getName())) {
            started = shadowOf(app).getNextStartedService();
        }
        assertEquals(ScreenShareService.class.getName(), started.getComponent().getClassName());

        ServiceController<ScreenShareService> service =
                Robolectric.buildService(ScreenShareService.class, started).create().startCommand(0, 1);
        NotificationManager notifications = app.getSystemService(NotificationManager.class);
        Notification shown = shadowOf(notifications).getNotification(123);
        assertEquals("1000", shown.getChannelId());
        assertEquals("VideoSDK RTC is sharing your screen",
                shown.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        // Id 123 as the last foreground id shows that the service went foreground with the same
        // notification it posted.
        assertEquals(123, shadowOf(service.get()).getLastForegroundNotificationId());

        // A result without data while sharing stops it. (In a joined meeting the share stream's
        // event raises this flag; no meeting server runs in this test.)
        ShadowLooper.idleMainLooper();
        screen.screenSharing = true;
        screen.onActivityResult(1, Activity.RESULT_CANCELED, null);
        Intent stopped = shadowOf(app).getNextStoppedService();
        // The stop request names the same component that was started.
        assertEquals(ScreenShareService.class.getName(), stopped.getComponent().getClassName());
        service.destroy();
        // Once the service is destroyed, id 123 no longer appears in the notification manager.
        assertNull(shadowOf(notifications).getNotification(123));
        controller.pause().stop().destroy();
    }
}
