package com.dalralia.onlinemeetingsvideomeeting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.dalralia.moreapps.MoreAppsBackendStandIn;
import com.dalralia.onlinemeetingsvideomeeting.Activity.SplashActivity;
import com.dalralia.onlinemeetingsvideomeeting.Activity.ThankYouActivity;
import com.dalralia.onlinemeetingsvideomeeting.Activity.UninstallActivity;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * The thank-you screen the uninstall survey leads to, and the more-apps card that both screens
 * show in their native slot when remote config asks for it (as the config stand-in's settings do),
 * from the more-apps backend stand-in's list.
 */
@RunWith(RobolectricTestRunner.class)
public class ThankYouActivityTest {

    // The stand-in's two apps (apps.json), in its order.
    private static final String PDF_LINK = "https://play.google.com/store/apps/details?id=example.pdfscanner";
    private static final String VOICE_LINK = "https://play.google.com/store/apps/details?id=example.voicenotes";

    private Context app;
    private MoreAppsBackendStandIn moreApps;
    // The remote-config statics the splash's fetch sets, as they were before the test.
    private final String thankYouFlag = MeetingHelper2.yesFlagFour;
    private final String uninstallFlag = MeetingHelper2.yesFlagThree;
    private final String moreAppFlag = MeetingHelper2.noFlagEight;
    private final String moreAppUrl = MeetingHelper2.emptyTwo;

    @Before
    public void freshProcess() throws Exception {
        app = RuntimeEnvironment.getApplication();
        AppProcess.reset();
        moreApps = new MoreAppsBackendStandIn().start().useInConfig();
    }

    @After
    public void restoreConfig() throws Exception {
        MeetingHelper2.yesFlagFour = thankYouFlag;
        MeetingHelper2.yesFlagThree = uninstallFlag;
        MeetingHelper2.noFlagEight = moreAppFlag;
        MeetingHelper2.emptyTwo = moreAppUrl;
        // The screen a test leaves open ends with it (the re-open notification would pick it).
        ThankYouActivity.instance = null;
        moreApps.close();
    }

    /**
     * Starts the app from the launcher's uninstall shortcut with the given remote-config values
     * added to the config stand-in's settings, lets the splash fetch them and load the more-apps
     * list, and opens the uninstall screen.
     */
    private UninstallActivity openUninstall(Map<String, String> config) throws Exception {
        AppProcess.configSettings(config);
        Intent shortcut = new Intent(app, SplashActivity.class).putExtra("is_popup_action", 3);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, shortcut).setup().get();
        AppProcess.awaitMoreApps(2);
        ShadowLooper.idleMainLooper(12, TimeUnit.SECONDS);
        Intent next = shadowOf(splash).getNextStartedActivity();
        return Robolectric.buildActivity(UninstallActivity.class, next).setup().get();
    }

    /** Picks one reason and submits: the thank-you screen opens. */
    private static ThankYouActivity submit(UninstallActivity uninstall) {
        uninstall.findViewById(R.id.unable_join).performClick();
        uninstall.findViewById(R.id.uninstallbutton).performClick();
        Intent next = shadowOf(uninstall).getNextStartedActivity();
        return Robolectric.buildActivity(ThankYouActivity.class, next).setup().get();
    }

    private static String cardHeadline(Activity screen) {
        FrameLayout slot = screen.findViewById(R.id.fl_adplaceholder);
        if (slot.getChildCount() == 0) {
            return null;
        }
        return ((TextView) slot.findViewById(R.id.appinstall_headline1)).getText().toString();
    }

    @Test
    public void okOpensThisAppsSettingsPageAndBackLeaves() throws Exception {
        ThankYouActivity thankYou = submit(openUninstall(Map.of()));

        thankYou.findViewById(R.id.ok_btn1).performClick();
        Intent settings = shadowOf(thankYou).getNextStartedActivity();
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", settings.getAction());
        assertEquals(Uri.fromParts("package", app.getPackageName(), null), settings.getData());

        thankYou.findViewById(R.id.backthankyu).performClick();
        assertTrue(thankYou.isFinishing());
    }

    @Test
    public void eachScreenShowsTheNextMoreAppWhoseThreeTargetsOpenItsStoreLink() throws Exception {
        // The stand-ins' own settings, nothing added.
        UninstallActivity uninstall = openUninstall(Map.of());
        assertEquals("PDF Scanner", cardHeadline(uninstall));
        AppProcess.awaitCardImages(uninstall.findViewById(R.id.fl_adplaceholder));
        uninstall.findViewById(R.id.appinstall_call_to_action).performClick();
        assertEquals(Uri.parse(PDF_LINK), shadowOf(uninstall).getNextStartedActivity().getData());

        ThankYouActivity thankYou = submit(uninstall);
        assertEquals("Voice Notes", cardHeadline(thankYou));
        AppProcess.awaitCardImages(thankYou.findViewById(R.id.fl_adplaceholder));
        assertEquals(View.GONE, thankYou.findViewById(R.id.tvSpace).getVisibility());
        for (int target : new int[] {R.id.appinstall_call_to_action, R.id.view_ad, R.id.ad_media}) {
            thankYou.findViewById(target).performClick();
            Intent store = shadowOf(thankYou).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, store.getAction());
            assertEquals(Uri.parse(VOICE_LINK), store.getData());
        }
        // The list wraps round: the next screen shows the first app again.
        assertEquals("PDF Scanner", cardHeadline(submit(uninstall)));
    }

    // No installed app opens the store link: a tap on either screen's card is passed over.
    @Test
    public void aCardLinkThatNoAppOpensIsPassedOver() throws Exception {
        UninstallActivity uninstall = openUninstall(Map.of());
        ThankYouActivity thankYou = submit(uninstall);
        AppProcess.awaitCardImages(uninstall.findViewById(R.id.fl_adplaceholder));
        AppProcess.awaitCardImages(thankYou.findViewById(R.id.fl_adplaceholder));
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        uninstall.findViewById(R.id.appinstall_call_to_action).performClick();
        thankYou.findViewById(R.id.appinstall_call_to_action).performClick();
        assertNull(shadowOf(thankYou).getNextStartedActivity());
    }

    @Test
    public void withoutTheFlagsTheSlotShowsNoCardOrIsHidden() throws Exception {
        // The native-ad flags on but not the more-apps one: the slot waits for an ad (none fills).
        UninstallActivity uninstall = openUninstall(Map.of("only_show_more_app_native", "no",
                "Uninstall_big_n_google_show", "yes", "thnakyou_big_n_google_show", "no"));
        assertEquals(null, cardHeadline(uninstall));
        assertEquals(View.VISIBLE, uninstall.findViewById(R.id.ad_lay).getVisibility());
        // The thank-you flag off: the whole ad area goes.
        ThankYouActivity thankYou = submit(uninstall);
        assertEquals(View.GONE, thankYou.findViewById(R.id.ad_lay).getVisibility());
    }
}
