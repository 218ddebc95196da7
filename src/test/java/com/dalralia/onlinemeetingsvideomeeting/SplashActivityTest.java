/*
 * Launches the splash screen from different launcher intents and reads where it goes by advancing
 * the main looper's clock and taking the next started activity. A first run reaches the language
 * screen between 11 and 12 seconds and publishes three dynamic shortcuts. Stored first-run and
 * help flags send the user to the purchase screen, a missing network holds the splash on a dialog,
 * and shortcut extra 2 opens the join screen. Two tests add config settings through AppProcess and
 * wait for the fetched values to take effect, then put the changed statics back in finally blocks.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.preference.PreferenceManager;

import com.dalralia.onlinemeetingsvideomeeting.Activity.JoinActivity;
import com.dalralia.onlinemeetingsvideomeeting.Activity.LanguageActivity;
import com.dalralia.onlinemeetingsvideomeeting.Activity.Purchase_activity_meet;
import com.dalralia.onlinemeetingsvideomeeting.Activity.SplashActivity;
import com.dalralia.onlinemeetingsvideomeeting.Adds.FirebaseGetData.ConfigManager_Meet;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** The splash screen's routes, from the launcher's intent. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    private Context app;

    @Before
    public void freshProcess() {
        app = RuntimeEnvironment.getApplication();
        AppProcess.reset();
    }

    private SplashActivity launch(Intent intent) {
        // setup runs create, start and resume, so the splash's delays and network check begin
        // before the helper returns.
        return Robolectric.buildActivity(SplashActivity.class, intent).setup().get();
    }

    private static Intent nextScreenAfter(SplashActivity splash, long seconds) {
        // Advancing the clock runs the posted delays that fall due within the given seconds; the
        // shadow's queue then yields the next started screen, or null if there is none.
        ShadowLooper.idleMainLooper(seconds, TimeUnit.SECONDS);
        return shadowOf(splash).getNextStartedActivity();
    }

    @Test
    public void firstRunGoesToLanguageAndPublishesShortcuts() {
        SplashActivity splash = launch(new Intent(app, SplashActivity.class));
        // The clock totals 11 s here with no screen started, then 12 s after the next line, when
        // the language screen starts; the splash delay therefore falls between the two.
        assertEquals(null, nextScreenAfter(splash, 11));
        Intent next = nextScreenAfter(splash, 1);
        assertEquals(LanguageActivity.class.getName(), next.getComponent().getClassName());

        Set<String> ids = new HashSet<>();
        for (ShortcutInfo shortcut : app.getSystemService(ShortcutManager.class).getDynamicShortcuts()) {
            ids.add(shortcut.getId());
        }
        // These three ids, and no others, are the dynamic shortcuts after a first run.
        assertEquals(Set.of("create_video", "my_project", "uninstall"), ids);
    }

    @Test
    public void returningUserWithoutPurchaseGoesToPurchase() {
        // commit writes synchronously, so both flags are stored before the splash reads them.
        PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putBoolean("language_screen_firsttime", true).putBoolean("hlep_at", true).commit();
        Intent next = nextScreenAfter(launch(new Intent(app, SplashActivity.class)), 12);
        assertEquals(Purchase_activity_meet.class.getName(), next.getComponent().getClassName());
        // On this route the purchase screen is opened with isfromsetting set to true.
        assertTrue(next.getBooleanExtra("isfromsetting", false));
    }

    @Test
    public void noNetworkShowsDialogWhoseWifiButtonOpensSettings() {
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        // A null active network is how the shadow reports that there is no connection.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        SplashActivity splash = launch(new Intent(app, SplashActivity.class));

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Even 20 s later the dialog keeps the splash from moving on.
        assertEquals(null, nextScreenAfter(splash, 20));
        dialog.findViewById(R.id.wificlick).performClick();
        // The Wi-Fi button starts the system's Wi-Fi settings action.
        assertEquals("android.settings.WIFI_SETTINGS", shadowOf(splash).getNextStartedActivity().getAction());
    }

    @Test
    public void joinShortcutOpensJoin() {
        // With is_popup_action 2, the splash opens JoinActivity by 12 s instead of taking the
        // normal route.
        Intent shortcut = new Intent(app, SplashActivity.class).putExtra("is_popup_action", 2);
        Intent next = nextScreenAfter(launch(shortcut), 12);
        assertEquals(JoinActivity.class.getName(), next.getComponent().getClassName());
    }

    // Job 26: updatenow set in the config stand-in's settings
    @Test
    public void updateNowInTheConfigShowsTheUpdateDialogWhoseButtonOpensTheStoreLink() throws Exception {
        String storeLink = "https://play.google.com/store/apps/details?id=" + app.getPackageName();
        // updatenow "yes" together with the store link is what makes the fetched config raise the
        // update dialog.
        AppProcess.configSettings(Map.of("updatenow", "yes", "playstore_link", storeLink));
        SplashActivity splash = launch(new Intent(app, SplashActivity.class));
        try {
            // waitFor keeps evaluating until the lambda returns non-null, so the dialog is used
            // only once it is showing.
            Dialog update = AppProcess.waitFor(() ->
                    ConfigManager_Meet.updateAppDialog_meet.isShowing() ? ConfigManager_Meet.updateAppDialog_meet : null);
            update.findViewById(R.id.btnUpdateApp).performClick();
            // The button dismisses the dialog and starts a view of the configured link.
            assertFalse(update.isShowing());
            assertEquals(Uri.parse(storeLink), shadowOf(splash).getNextStartedActivity().getData());
        } finally {
            // The fetched values outlive the test; a later splash would stop at the dialog.
            MeetingHelper2.noFlagFour = "no";
            MeetingHelper2.playStoreUrlPrefix = "https://play.google.com/store/apps/details?id=";
        }
    }

    // A count in the config that is no whole number is passed over; the values after it still apply.
    @Test
    public void aConfigCountThatIsNoWholeNumberIsPassedOver() throws Exception {
        // Kept so the test can show the unparsable count left disabledMode untouched.
        int shown = InterstitialAdManager.disabledMode;
        // "2.5" is not a whole number; "3" is, and it comes second.
        AppProcess.configSettings(Map.of("ginter_max_inter_ads_show", "2.5", "ginter_gapbetweentwointer", "3"));
        launch(new Intent(app, SplashActivity.class));
        try {
            // Waiting until skipThreshold becomes 3 shows that the later value still applied after
            // the bad one was skipped.
            assertNotNull(AppProcess.waitFor(() -> InterstitialAdManager.skipThreshold == 3 ? true : null));
            assertEquals(shown, InterstitialAdManager.disabledMode);
        } finally {
            // Puts skipThreshold back to 1 so that later splashes in this process do not inherit
            // 3.
            InterstitialAdManager.skipThreshold = 1;
        }
    }
}
