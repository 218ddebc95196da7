package com.dalralia.onlinemeetingsvideomeeting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.dalralia.onlinemeetingsvideomeeting.Activity.SplashActivity;
import com.dalralia.onlinemeetingsvideomeeting.Activity.ThankYouActivity;
import com.dalralia.onlinemeetingsvideomeeting.Activity.UninstallActivity;
import com.dalralia.onlinemeetingsvideomeeting.Adds.FirebaseGetData.ConfigManager_Meet;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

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
 * show in their native slot when remote config asks for it.
 */
@RunWith(RobolectricTestRunner.class)
public class ThankYouActivityTest {

    private static final String PDF_LINK = "https://play.google.com/store/apps/details?id=a.pdf";
    private static final String VOICE_LINK = "https://play.google.com/store/apps/details?id=a.voice";

    private Context app;
    private MockWebServer moreApps;
    // The remote-config statics the splash's fetch sets, as they were before the test.
    private final String thankYouFlag = MeetingHelper2.yesFlagFour;
    private final String uninstallFlag = MeetingHelper2.yesFlagThree;
    private final String moreAppFlag = MeetingHelper2.noFlagEight;
    private final String moreAppUrl = MeetingHelper2.emptyTwo;

    @Before
    public void freshProcess() throws Exception {
        app = RuntimeEnvironment.getApplication();
        AppProcess.reset();
        moreApps = new MockWebServer();
        // The more-apps list on index.php; nothing else (the card's images) is served.
        moreApps.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (!request.getPath().endsWith("index.php")) {
                    return new MockResponse().setResponseCode(404);
                }
                return new MockResponse().setHeader("Content-Type", "application/json").setBody("{\"MESSAGE\":\"ok\",\"DATA\":["
                        + "{\"app_name\":\"PDF Scanner\",\"app_description\":\"Scan papers\",\"app_icon\":\"" + moreApps.url("/i1.png")
                        + "\",\"app_banner\":\"" + moreApps.url("/b1.png") + "\",\"app_link\":\"" + PDF_LINK + "\"},"
                        + "{\"app_name\":\"Voice Notes\",\"app_description\":\"Record notes\",\"app_icon\":\"" + moreApps.url("/i2.png")
                        + "\",\"app_banner\":\"" + moreApps.url("/b2.png") + "\",\"app_link\":\"" + VOICE_LINK + "\"}]}");
            }
        });
        moreApps.start();
        ConfigProviderFactory.serverValues.put("more_app_url", moreApps.url("/").toString());
    }

    @After
    public void restoreConfig() throws Exception {
        ConfigProviderFactory.serverValues.clear();
        MeetingHelper2.yesFlagFour = thankYouFlag;
        MeetingHelper2.yesFlagThree = uninstallFlag;
        MeetingHelper2.noFlagEight = moreAppFlag;
        MeetingHelper2.emptyTwo = moreAppUrl;
        MeetingHelper2.noIndex = -1;
        // The screen a test leaves open ends with it (the re-open notification would pick it).
        ThankYouActivity.instance = null;
        ConfigManager_Meet.moreapp_list_meet = new java.util.ArrayList<>();
        moreApps.shutdown();
    }

    /**
     * Starts the app from the launcher's uninstall shortcut with the given remote-config values,
     * lets the splash fetch them and load the more-apps list, and opens the uninstall screen.
     */
    private UninstallActivity openUninstall(Map<String, String> config) throws Exception {
        ConfigProviderFactory.serverValues.putAll(config);
        Intent shortcut = new Intent(app, SplashActivity.class).putExtra("is_popup_action", 3);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, shortcut).setup().get();
        // The fetch and the list request run on their own threads; the splash's clock stands still.
        long deadline = System.nanoTime() + TimeUnit.SECONDS.toNanos(20);
        while (ConfigManager_Meet.moreapp_list_meet.size() < 2 && System.nanoTime() < deadline) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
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
        UninstallActivity uninstall = openUninstall(Map.of("only_show_more_app_native", "yes",
                "Uninstall_big_n_google_show", "yes", "thnakyou_big_n_google_show", "yes"));
        assertEquals("PDF Scanner", cardHeadline(uninstall));
        uninstall.findViewById(R.id.appinstall_call_to_action).performClick();
        assertEquals(Uri.parse(PDF_LINK), shadowOf(uninstall).getNextStartedActivity().getData());

        ThankYouActivity thankYou = submit(uninstall);
        assertEquals("Voice Notes", cardHeadline(thankYou));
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

    @Test
    public void withoutTheFlagsTheSlotShowsNoCardOrIsHidden() throws Exception {
        // The native-ad flags on but not the more-apps one: the slot waits for an ad (none fills).
        UninstallActivity uninstall = openUninstall(Map.of("Uninstall_big_n_google_show", "yes",
                "thnakyou_big_n_google_show", "no"));
        assertEquals(null, cardHeadline(uninstall));
        assertEquals(View.VISIBLE, uninstall.findViewById(R.id.ad_lay).getVisibility());
        // The thank-you flag off: the whole ad area goes.
        ThankYouActivity thankYou = submit(uninstall);
        assertEquals(View.GONE, thankYou.findViewById(R.id.ad_lay).getVisibility());
    }
}
