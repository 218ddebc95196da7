/*
 * Robolectric tests for the home screen, each reaching Main by the launcher route: splash with the
 * language and help marked done, then the purchase screen's skip button. The skip intent is kept
 * in mainIntent so later steps can relaunch Main with the same input. launchMain lets a test
 * assign a field such as reviewManager or appUpdateManager to the activity before onCreate reads
 * it. Background work is driven by ShadowLooper, by waitFor for billing replies from worker
 * threads, and by drawFrames for the drawer's slide. The @After puts MeetingHelper2's static flags
 * back so a test's served settings do not leak into the next.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import static com.dalralia.onlinemeetingsvideomeeting.AppProcess.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.view.GravityCompat;

import com.android.vending.billing.InAppBillingService;
import com.dalralia.moreapps.MoreAppsBackendStandIn;
import com.dalralia.onlinemeetingsvideomeeting.Activity.Create_Activity;
import com.dalralia.onlinemeetingsvideomeeting.Activity.JoinActivity;
import com.dalralia.onlinemeetingsvideomeeting.Activity.LanguageActivity;
import com.dalralia.onlinemeetingsvideomeeting.Activity.MainActivity;
import com.dalralia.onlinemeetingsvideomeeting.Activity.Purchase_activity_meet;
import com.dalralia.onlinemeetingsvideomeeting.Activity.SplashActivity;
import com.dalralia.onlinemeetingsvideomeeting.Adds.FirebaseGetData.ConfigManager_Meet;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.testing.FakeReviewManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * The home screen's jobs, each reached from the launcher: Splash (returning user, not purchased)
 * sends Purchase, whose skip button sends Main.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * The app's package name is appended to this prefix to build the store link expected from
     * share, rate and the exit sheet's submit.
     */
    private static final String STORE_PAGE = "https://play.google.com/store/apps/details?id=";

    private Context app;
    /**
     * Set by openMain from the skip button's intent; tests relaunch Main from it after the first
     * instance finishes.
     */
    private Intent mainIntent;

    @Before
    public void freshProcess() {
        app = RuntimeEnvironment.getApplication();
        AppProcess.reset();
        // These two flags make the splash skip the language and help screens and take the
        // returning-user route that openMain follows.
        PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putBoolean("language_screen_firsttime", true).putBoolean("hlep_at", true).commit();
    }

    @After
    public void restoreConfig() {
        // Flags the config stand-in served in a test, back to the code's defaults.
        MeetingHelper2.noFlagEight = "no";
        MeetingHelper2.yesFlagTen = "yes";
    }

    /** Splash, then Purchase's skip, then Main; before runs on the new Main before onCreate. */
    private MainActivity openMain(Consumer<MainActivity> before) {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, new Intent(app, SplashActivity.class)).setup().get();
        ShadowLooper.idleMainLooper(12, TimeUnit.SECONDS);
        Intent toPurchase = shadowOf(splash).getNextStartedActivity();
        Purchase_activity_meet purchase = Robolectric.buildActivity(Purchase_activity_meet.class, toPurchase).setup().get();
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        purchase.findViewById(R.id.skip_button).performClick();
        mainIntent = shadowOf(purchase).getNextStartedActivity();
        // Checks the route before Main is built, so a changed skip target fails here rather than
        // deep inside a test.
        assertEquals(MainActivity.class.getName(), mainIntent.getComponent().getClassName());
        return launchMain(mainIntent, before);
    }

    private MainActivity openMain() {
        return openMain(main -> { });
    }

    private static MainActivity launchMain(Intent intent, Consumer<MainActivity> before) {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, intent);
        // controller.get() returns the constructed but not yet created activity, so fields set by
        // before are in place when onCreate reads them; setting them after setup() would be too
        // late.
        before.accept(controller.get());
        MainActivity main = controller.setup().get();
        ShadowLooper.idleMainLooper();
        return main;
    }

    private static Intent click(Activity activity, View view) {
        view.performClick();
        ShadowLooper.idleMainLooper();
        // Idling first lets a listener that starts its screen from posted work still be seen; the
        // intent comes from AppProcess.nextStarted.
        return nextStarted(activity);
    }

    /** Billing answers from worker threads: runs the main looper until the condition holds. */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Each try idles 10 ms of looper time and sleeps 10 ms of real time so worker threads can
        // post their answer. After 500 tries, about ten seconds at most, the final assert fails if
        // the condition never held.
        for (int tries = 0; tries < 500 && !condition.getAsBoolean(); tries++) {
            ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS);
            Thread.sleep(10);
        }
        assertTrue(condition.getAsBoolean());
    }

    /** The drawer slides as frames are drawn; Robolectric draws none by itself. */
    private static void drawFrames(Activity activity) {
        View root = activity.getWindow().getDecorView();
        // The bitmap matches the decor view's size, so the view must already be laid out:
        // Bitmap.createBitmap rejects a zero width or height.
        Canvas canvas = new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888));
        // 60 frames of 16 ms advance the clock by about 960 ms, with a draw after each step so the
        // drawer's slide can progress and settle.
        for (int frame = 0; frame < 60; frame++) {
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
            root.draw(canvas);
        }
    }

    private static int drawnFrom(ImageView star) {
        // Gives the resource id the star's current drawable was created from, used to tell a
        // filled star from an empty one.
        return shadowOf(star.getDrawable()).getCreatedFromResId();
    }

    // Job 9
    @Test
    public void createAndJoinButtonsOpenTheirScreens() {
        MainActivity main = openMain();
        // The interstitial preloaded on create met the ads stand-in's no fill.
        assertNull(InterstitialAdManager.interstitialAd);
        assertTrue(InterstitialAdManager.canLoad);

        Intent create = click(main, main.findViewById(R.id.createmetiing));
        assertEquals(Create_Activity.class.getName(), create.getComponent().getClassName());
        // Opening Create finishes Main, so the join check needs a fresh Main built from the saved
        // intent.
        assertTrue(main.isFinishing());

        MainActivity again = launchMain(mainIntent, m -> { });
        Intent join = click(again, again.findViewById(R.id.joinmeting));
        assertEquals(JoinActivity.class.getName(), join.getComponent().getClassName());
        assertTrue(again.isFinishing());
    }

    // Job 10: drawer, version text
    @Test
    public void drawerOpensClosesAndShowsTheVersion() {
        MainActivity main = openMain();
        // The drawer shows the version name as text; the expected value is "1.0".
        assertEquals("1.0", ((TextView) main.findViewById(R.id.viriontext)).getText().toString());

        main.findViewById(R.id.opendrover).performClick();
        drawFrames(main);
        assertTrue(main.drawerLayout.isDrawerOpen(GravityCompat.START));

        main.findViewById(R.id.iv_close_drawer).performClick();
        drawFrames(main);
        assertFalse(main.drawerLayout.isDrawerOpen(GravityCompat.START));
    }

    // Job 10: the rows that send the user out of the app
    @Test
    public void drawerRowsShareRateAndOpenTheirPages() {
        MainActivity main = openMain();
        String storeLink = STORE_PAGE + app.getPackageName();

        Intent share = click(main, main.findViewById(R.id.shareapp));
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        // The share text is the fixed line, the store link, then two newlines, compared exactly.
        assertEquals("Better online meetings with this app\n" + storeLink + "\n\n", share.getStringExtra(Intent.EXTRA_TEXT));

        Intent rate = click(main, main.findViewById(R.id.lotratus));
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals(storeLink, rate.getDataString());

        Intent policy = click(main, main.findViewById(R.id.ppolicy));
        assertEquals("https://studio.example/home", policy.getDataString());

        main.findViewById(R.id.msub).performClick();
        // Managing subscriptions is started for a result with request code 1, and, unlike the rows
        // that open app screens, Main keeps running.
        ShadowActivity.IntentForResult manage = shadowOf(main).getNextStartedActivityForResult();
        assertEquals("https://play.google.com/store/account/subscriptions", manage.intent.getDataString());
        assertEquals(1, manage.requestCode);
        assertFalse(main.isFinishing());
    }

    // Job 10: the rows that open other screens of the app
    @Test
    public void drawerRowsOpenPurchaseAndLanguage() {
        MainActivity main = openMain();
        assertEquals(View.VISIBLE, main.findViewById(R.id.addsremove).getVisibility());
        Intent removeAds = click(main, main.findViewById(R.id.addsremove));
        assertEquals(Purchase_activity_meet.class.getName(), removeAds.getComponent().getClassName());
        // Both the remove-ads row and the subscribe row open Purchase with "isfromsetting22" true;
        // each needs its own Main because the click finishes the previous one.
        assertTrue(removeAds.getBooleanExtra("isfromsetting22", false));

        MainActivity again = launchMain(mainIntent, m -> { });
        Intent subscribe = click(again, again.findViewById(R.id.lotratus22));
        assertEquals(Purchase_activity_meet.class.getName(), subscribe.getComponent().getClassName());
        assertTrue(subscribe.getBooleanExtra("isfromsetting22", false));

        MainActivity third = launchMain(mainIntent, m -> { });
        Intent language = click(third, third.findViewById(R.id.loutlg));
        assertEquals(LanguageActivity.class.getName(), language.getComponent().getClassName());
        // Clicking the language row leaves the static rateDialogShown true.
        assertTrue(MainActivity.rateDialogShown);
    }

    // Job 10: restore purchases through the billing stand-in
    @Test
    public void restoreWithNothingOwnedSaysNoPurchase() throws Exception {
        MainActivity main = openMain();
        main.findViewById(R.id.restorpee).performClick();
        // One second of looper time lets the restore dialog appear before its state is read.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertTrue(main.bigAdDialog.isShowing());

        View noPurchase = main.bigAdDialog.findViewById(R.id.no_purchase);
        // The billing answer arrives from a worker thread, so the test polls until the no-purchase
        // view appears; the progress row must then be gone and IS_PURCHASE_Meet unset.
        waitFor(() -> noPurchase.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, main.bigAdDialog.findViewById(R.id.progressbar_rel).getVisibility());
        assertFalse(PreferenceManager.getDefaultSharedPreferences(app).getBoolean("IS_PURCHASE_Meet", false));
    }

    @Test
    public void restoreFindsAnOwnedSubscriptionAndMainDropsItsAds() throws Exception {
        MainActivity main = openMain();
        // With "monthly_new" bought through the billing service first, restore ends with
        // IS_PURCHASE_Meet true and a restarted Main.
        InAppBillingService.simulatePurchaseForTest(app, "monthly_new");
        ShadowLooper.idleMainLooper();

        main.findViewById(R.id.restorpee).performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // Restore finishes Main and queues a new Main; the test waits for the finish because the
        // billing answer is asynchronous.
        waitFor(main::isFinishing);
        Intent reopened = nextStarted(main);
        assertEquals(MainActivity.class.getName(), reopened.getComponent().getClassName());
        assertTrue(PreferenceManager.getDefaultSharedPreferences(app).getBoolean("IS_PURCHASE_Meet", false));

        MainActivity purchased = launchMain(reopened, m -> { });
        // The relaunched Main, now purchased, hides the remove-ads row, the subscribe row and the
        // ad layout.
        assertEquals(View.GONE, purchased.findViewById(R.id.addsremove).getVisibility());
        assertEquals(View.GONE, purchased.findViewById(R.id.lotratus22).getVisibility());
        assertEquals(View.GONE, purchased.findViewById(R.id.add_lay).getVisibility());
    }

    // Job 11: exit sheet with stars (served flag: no big native ad; third counted launch)
    @Test
    public void backOpensExitSheetWhoseStarsSetTheRatingAndSubmitOpensTheStore() throws Exception {
        // With the exit-native flag served as "no", back shows the sheet with rating stars instead
        // of a big ad.
        AppProcess.configSettings(Map.of(ConfigManager_Meet.FLAG_EXIT_DIALOG_NATIVE, "no"));
        // Worked count: stored 2, opening Main makes it 3, and closing the sheet other than by
        // exit makes it 4. The back test below stores nothing, and there back finishes at once.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putInt("Count_meet", 2).commit();
        MainActivity main = openMain();

        main.onBackPressed();
        ShadowLooper.idleMainLooper();
        assertTrue(main.exitDialog.isShowing());
        assertFalse(main.isFinishing());

        main.exitDialog.findViewById(R.id.star2).performClick();
        // Tapping star 2 sets ratingValue to 2 and fills stars up to it; star 3 keeps the empty
        // drawable.
        assertEquals(2, main.ratingValue);
        assertEquals(R.drawable.ic_star_s, drawnFrom(main.exitDialog.findViewById(R.id.star2)));
        assertEquals(R.drawable.ic_star_d, drawnFrom(main.exitDialog.findViewById(R.id.star3)));

        Intent store = click(main, main.exitDialog.findViewById(R.id.loutsubmit));
        assertEquals(STORE_PAGE + app.getPackageName(), store.getDataString());
        // Submit opens the store page, shows the thank-you toast and dismisses the sheet.
        assertEquals("Thank you for your rating!", ShadowToast.getTextOfLatestToast());
        assertFalse(main.exitDialog.isShowing());
        // Closing the sheet (not through exit) counted another launch.
        assertEquals(4, PreferenceManager.getDefaultSharedPreferences(app).getInt("Count_meet", 0));
    }

    @Test
    public void exitButtonLeavesTheAppWithoutCountingALaunch() throws Exception {
        AppProcess.configSettings(Map.of(ConfigManager_Meet.FLAG_EXIT_DIALOG_NATIVE, "no"));
        PreferenceManager.getDefaultSharedPreferences(app).edit().putInt("Count_meet", 2).commit();
        MainActivity main = openMain();
        main.onBackPressed();
        ShadowLooper.idleMainLooper();

        main.exitDialog.findViewById(R.id.exitapp).performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertTrue(main.isFinishing());
        assertFalse(main.exitDialog.isShowing());
        // Only the launch added one to the stored 2; leaving through the exit button adds nothing.
        assertEquals(3, PreferenceManager.getDefaultSharedPreferences(app).getInt("Count_meet", 0));
    }

    @Test
    public void backOnAnUncountedLaunchLeavesAtOnce() throws Exception {
        AppProcess.configSettings(Map.of(ConfigManager_Meet.FLAG_EXIT_DIALOG_NATIVE, "no"));
        MainActivity main = openMain();
        main.onBackPressed();
        // Without a stored count this launch does not qualify for the sheet, so back finishes Main
        // and the sheet never shows.
        assertTrue(main.isFinishing());
        assertFalse(main.exitDialog.isShowing());
    }

    // Job 11: big-ad exit sheet filled from the more-apps list (the stand-ins' own settings and apps)
    @Test
    public void bigAdExitSheetShowsAMoreAppAndItsInstallOpensTheStore() throws Exception {
        MainActivity main;
        // The more-apps backend stays open only while the sheet is filled and its images load. The
        // later install and tap-to-exit clicks use the sheet already built.
        try (MoreAppsBackendStandIn moreApps = new MoreAppsBackendStandIn().start().useInConfig()) {
            // Waiting for the more-apps list runs in before, so it completes before Main's
            // onCreate and the sheet can be filled from it.
            main = openMain(m -> AppProcess.awaitMoreApps(2));
            main.onBackPressed();
            ShadowLooper.idleMainLooper();
            assertTrue(main.exitDialog.isShowing());
            TextView headline = main.exitDialog.findViewById(R.id.appinstall_headline1);
            assertEquals("PDF Scanner", headline.getText().toString());
            // With a more-app shown, tvSpace is hidden.
            assertEquals(View.GONE, main.exitDialog.findViewById(R.id.tvSpace).getVisibility());
            AppProcess.awaitCardImages(main.exitDialog.findViewById(R.id.frame));
        }

        Intent install = click(main, main.exitDialog.findViewById(R.id.appinstall_call_to_action));
        // Install opens the store page of the listed app's package.
        assertEquals("https://play.google.com/store/apps/details?id=example.pdfscanner", install.getDataString());

        main.exitDialog.findViewById(R.id.tap_to_exit).performClick();
        // Tap to exit finishes Main.
        assertTrue(main.isFinishing());
    }

    // Job 11: the second counted launch asks Play for a review
    @Test
    public void secondCountedLaunchLaunchesThePlayReviewFlow() {
        // Worked count: stored 1, this launch makes it 2, and that count is when Main calls
        // launchReviewFlow.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putInt("Count_meet", 1).commit();
        List<ReviewInfo> launched = new ArrayList<>();
        // The subclass records each ReviewInfo before delegating, so the test can count how many
        // times Main launched the flow.
        MainActivity main = openMain(m -> m.reviewManager = new FakeReviewManager(m) {
            @Override
            public Task<Void> launchReviewFlow(Activity activity, ReviewInfo info) {
                launched.add(info);
                return super.launchReviewFlow(activity, info);
            }
        });
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // Exactly one launch with a non-null ReviewInfo, which means Main requested the info
        // before launching.
        assertEquals(1, launched.size());
        assertNotNull(launched.get(0));
        assertEquals(2, PreferenceManager.getDefaultSharedPreferences(app).getInt("Count_meet", 0));
    }

    // Job 12: in-app update and the restart snackbar
    @Test
    public void availableUpdateDownloadsAndRestartCompletesIt() {
        FakeAppUpdateManager updates = new FakeAppUpdateManager(app);
        // Version code 2 is offered as a FLEXIBLE update, and Main's onCreate starts the flow, so
        // the confirmation dialog shows at once.
        updates.setUpdateAvailable(2, AppUpdateType.FLEXIBLE);
        MainActivity main = openMain(m -> m.appUpdateManager = updates);
        assertTrue(updates.isConfirmationDialogVisible());

        updates.userAcceptsUpdate();
        updates.downloadStarts();
        // Accepting, starting and completing the download in turn makes Main show its restart
        // snackbar once the looper runs.
        updates.downloadCompletes();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        TextView message = main.findViewById(com.google.android.material.R.id.snackbar_text);
        assertEquals("App Update Almost done.", message.getText().toString());

        // The snackbar's action completes the update, which FakeAppUpdateManager reports as its
        // install splash being visible.
        main.findViewById(com.google.android.material.R.id.snackbar_action).performClick();
        assertTrue(updates.isInstallSplashScreenVisible());
    }

    // Job 12: notification permission on the first pass, and its denial dialog
    @Test
    public void notificationPermissionIsAskedOnceWithCode105() {
        MainActivity main = openMain();
        ShadowActivity.PermissionsRequest request = shadowOf(main).getLastRequestedPermission();
        assertEquals(105, request.requestCode);
        assertEquals(Manifest.permission.POST_NOTIFICATIONS, request.requestedPermissions[0]);
        // The first pass asks for POST_NOTIFICATIONS with code 105 and clears
        // SplashActivity.askNotificationPermission, so the next Main asks nothing.
        assertFalse(SplashActivity.askNotificationPermission);

        MainActivity again = launchMain(mainIntent, m -> { });
        assertNull(shadowOf(again).getLastRequestedPermission());
    }

    @Test
    public void deniedNotificationsOfferTheAppsSettings() {
        MainActivity main = openMain();
        // -1 is PackageManager.PERMISSION_DENIED; with no rationale shown, Main's dialog offers
        // the app's notification settings.
        main.onRequestPermissionsResult(105, new String[]{Manifest.permission.POST_NOTIFICATIONS}, new int[]{-1});
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        Intent settings = click(main, dialog.findViewById(R.id.opensetting));
        assertEquals(android.provider.Settings.ACTION_APP_NOTIFICATION_SETTINGS, settings.getAction());
        assertEquals(app.getPackageName(), settings.getStringExtra(android.provider.Settings.EXTRA_APP_PACKAGE));
        // The settings intent names this package in EXTRA_APP_PACKAGE, and the click also
        // dismisses the dialog.
        assertFalse(dialog.isShowing());
    }

    @Test
    public void deniedNotificationsWithRationaleExplainAndAskAgain() {
        MainActivity main = openMain();
        // With the rationale flag set, denial takes the other branch: an explaining dialog whose
        // Allow_micro button asks again with the same code 105.
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS, true);
        main.onRequestPermissionsResult(105, new String[]{Manifest.permission.POST_NOTIFICATIONS}, new int[]{-1});
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());

        dialog.findViewById(R.id.Allow_micro).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(105, shadowOf(main).getLastRequestedPermission().requestCode);
    }

    // Job 12: consent through the UMP stand-in, then ads start
    @Test
    public void consentUpdateAllowsAdsAndStartsThem() {
        MainActivity main = openMain();
        SharedPreferences consent = app.getSharedPreferences("ump_consent", Context.MODE_PRIVATE);
        // Main's launch leaves consent_status at 1 in the "ump_consent" file and sets
        // consentStarted.
        assertEquals(1, consent.getInt("consent_status", 0));
        assertTrue(main.consentStarted.get());
    }
}
