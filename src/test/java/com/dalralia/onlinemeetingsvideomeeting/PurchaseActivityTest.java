/*
 * Exercises the purchase screen under Robolectric: how splash reaches it, the store prices and
 * plan highlighting it shows, and the payment sheet each plan launches. It also covers storing a
 * reported purchase, restore, the delayed close button and the privacy links. Billing results
 * arrive from worker threads, so open, startTrial and the restore test poll with await, which
 * idles the main looper until a condition holds. Each test starts from a reset process, and all
 * but the settings test enter through intentFromSplash. Purchase state is checked both in default
 * shared preferences and in MainApplication's static flags.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.TextView;

import com.android.billingclient.api.ProxyBillingActivity;
import com.android.vending.billing.InAppBillingService;
import com.dalralia.onlinemeetingsvideomeeting.Activity.MainActivity;
import com.dalralia.onlinemeetingsvideomeeting.Activity.Purchase_activity_meet;
import com.dalralia.onlinemeetingsvideomeeting.Activity.SplashActivity;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * The purchase screen against the Play Billing stand-in, which lists the three subscriptions and
 * never sells anything unless a test calls simulatePurchaseForTest.
 */
@RunWith(RobolectricTestRunner.class)
public class PurchaseActivityTest {

    /**
     * Exact string both privacy links must place in the view intent's data.
     */
    private static final String POLICY_URL = "https://developer.example/home";

    private Context app;

    @Before
    public void freshProcess() {
        app = RuntimeEnvironment.getApplication();
        // Runs before every test; the assertions on MainApplication's static purchase flags rely
        // on each test starting from this reset.
        AppProcess.reset();
    }

    /** The intent Splash sends a returning user who has not bought. */
    private Intent intentFromSplash() {
        // commit() writes synchronously, so both flags are stored before splash reads them during
        // setup(); with them set, splash takes the returning-user path.
        PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putBoolean("language_screen_firsttime", true).putBoolean("hlep_at", true).commit();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, new Intent(app, SplashActivity.class)).setup().get();
        // Twelve seconds of looper time let splash's delayed navigation fire, after which its next
        // started activity is the purchase screen intent.
        ShadowLooper.idleMainLooper(12, TimeUnit.SECONDS);
        return shadowOf(splash).getNextStartedActivity();
    }

    private static Purchase_activity_meet open(Intent intent) {
        Purchase_activity_meet screen = Robolectric.buildActivity(Purchase_activity_meet.class, intent).setup().get();
        // Prices are filled in only once the store's product details arrive, so text starting with
        // "$" marks a fully loaded screen.
        await(() -> screen.weekMoney.getText().toString().startsWith("$"));
        return screen;
    }

    /** Billing calls run on worker threads; runs the main looper until the condition holds. */
    private static void await(BooleanSupplier condition) {
        // At most 500 rounds with a 10 ms sleep each, roughly five seconds of wall time, before
        // failing with "timed out".
        for (int i = 0; i < 500; i++) {
            // Idling first runs callbacks that worker threads have posted before the condition is
            // checked; the sleep gives those threads real time, which idling the looper does not
            // advance.
            ShadowLooper.idleMainLooper();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // An interrupt is turned into a test failure instead of being swallowed.
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("timed out");
    }

    private boolean storedPurchase() {
        return PreferenceManager.getDefaultSharedPreferences(app).getBoolean("IS_PURCHASE_Meet", false);
    }

    /** Taps start-free-trial and returns the payment sheet the app launches. */
    private static Intent startTrial(Purchase_activity_meet screen) {
        screen.findViewById(R.id.btn_start_free).performClick();
        // The one-element array lets the lambda keep the intent it consumed, since
        // getNextStartedActivity removes it and a second call would return null.
        Intent[] sheet = new Intent[1];
        await(() -> (sheet[0] = shadowOf(screen).getNextStartedActivity()) != null);
        return sheet[0];
    }

    private static String productOf(Intent sheet) {
        // The billing library launches its proxy activity with the buy intent as a PendingIntent
        // under BUY_INTENT; the product id is read from the intent saved inside it.
        assertEquals(ProxyBillingActivity.class.getName(), sheet.getComponent().getClassName());
        PendingIntent buyIntent = sheet.getParcelableExtra("BUY_INTENT");
        return shadowOf(buyIntent).getSavedIntent().getStringExtra("productId");
    }

    private static boolean shownSelected(TextView planName) {
        // A plan counts as selected when its name text is white.
        return planName.getCurrentTextColor() == Color.WHITE;
    }

    @Test
    public void showsStorePricesAndHighlightsTheTappedPlan() {
        Purchase_activity_meet screen = open(intentFromSplash());
        assertEquals("$1.99", screen.weekMoney.getText().toString());
        assertEquals("$4.99", screen.monthMoney.getText().toString());
        assertEquals("$29.99", screen.yearMoney.getText().toString());
        TextView week = screen.findViewById(R.id.week_text);
        TextView month = screen.findViewById(R.id.monthweek);
        TextView year = screen.findViewById(R.id.yearweek);
        // The year plan is the one selected when the screen opens.
        assertTrue(shownSelected(year) && !shownSelected(week) && !shownSelected(month));

        screen.findViewById(R.id.weekly).performClick();
        assertTrue(shownSelected(week) && !shownSelected(month) && !shownSelected(year));
        assertEquals(R.drawable.boderclickunselect, shadowOf(screen.findViewById(R.id.weekly).getBackground()).getCreatedFromResId());
        screen.findViewById(R.id.monthly).performClick();
        assertTrue(shownSelected(month) && !shownSelected(week) && !shownSelected(year));
        screen.findViewById(R.id.yearly).performClick();
        assertTrue(shownSelected(year) && !shownSelected(week) && !shownSelected(month));
    }

    @Test
    public void startFreeTrialOpensThePaymentSheetOfTheSelectedPlan() {
        Purchase_activity_meet screen = open(intentFromSplash());
        // Worked case: with no tap yet the year plan is selected, so the first sheet is for
        // yearly_new. Each startTrial consumes its intent, so the next call sees only the newly
        // launched sheet.
        assertEquals("yearly_new", productOf(startTrial(screen)));
        screen.findViewById(R.id.weekly).performClick();
        assertEquals("oneweek_new", productOf(startTrial(screen)));
        screen.findViewById(R.id.monthly).performClick();
        assertEquals("monthly_new", productOf(startTrial(screen)));
    }

    @Test
    public void cancelledPaymentSheetLeavesTheAppUnpurchased() {
        Purchase_activity_meet screen = open(intentFromSplash());
        Intent sheet = startTrial(screen);
        // The proxy activity runs with no purchase made; five seconds of idling lets its outcome
        // reach the screen.
        Robolectric.buildActivity(ProxyBillingActivity.class, sheet).setup();
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);

        assertFalse(storedPurchase());
        assertFalse(MainApplication.isPurchase);
        assertFalse(screen.isFinishing());
        // Nothing is started, so the screen stays where it is rather than moving on to main.
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void purchaseReportedByTheStoreIsStoredAcknowledgedAndOpensMain() throws Exception {
        Purchase_activity_meet screen = open(intentFromSplash());
        screen.findViewById(R.id.monthly).performClick();
        assertEquals("monthly_new", productOf(startTrial(screen)));

        // Reports a monthly_new purchase to the billing service and returns its token; from here
        // the screen acts on its own, storing and acknowledging the purchase and then finishing.
        String token = InAppBillingService.simulatePurchaseForTest(app, "monthly_new");
        await(screen::isFinishing);

        assertTrue(storedPurchase());
        assertTrue(MainApplication.isPurchase);
        assertTrue(MainApplication.adsDisabled);
        assertEquals(MainActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        // Reads back the "subs" purchase list with API version 9 to confirm that its first entry
        // carries the same token and is now acknowledged.
        JSONObject purchase = new JSONObject(InAppBillingService.asInterface(null)
                .getPurchases(9, app.getPackageName(), "subs").getStringArrayList("INAPP_PURCHASE_DATA_LIST").get(0));
        assertEquals(token, purchase.getString("purchaseToken"));
        assertTrue(purchase.getBoolean("acknowledged"));
    }

    @Test
    public void restoreFindsNothingAndSaysSo() {
        Purchase_activity_meet screen = open(intentFromSplash());
        screen.findViewById(R.id.restore_txt).performClick();
        // The restore dialog shows at once, but the no-purchase view appears only after the query
        // completes, so it is awaited.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        await(() -> dialog.findViewById(R.id.no_purchase).getVisibility() == View.VISIBLE);

        // The progress bar is hidden once the result is in.
        assertEquals(View.GONE, dialog.findViewById(R.id.progressbar_rel).getVisibility());
        assertFalse(storedPurchase());
        assertFalse(MainApplication.isPurchase);
        dialog.findViewById(R.id.ok_btn).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(screen.isFinishing());
    }

    @Test
    public void closeAppearsAfterThreeSecondsAndThenLeadsToMain() {
        Purchase_activity_meet screen = open(intentFromSplash());
        // Back is ignored while the close button is still hidden.
        screen.onBackPressed();
        assertFalse(screen.isFinishing());
        assertEquals(View.INVISIBLE, screen.skipButton.getVisibility());

        // Three seconds of looper time are enough to reveal the close button.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertEquals(View.VISIBLE, screen.skipButton.getVisibility());
        screen.skipButton.performClick();
        assertTrue(screen.isFinishing());
        assertEquals(MainActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void closeFromSettingsGoesToMainAndFromAnUpsellJustCloses() {
        // With extra isfromsetting22 the close button is visible from the start and leads to main.
        Purchase_activity_meet fromSettings = open(new Intent(app, Purchase_activity_meet.class).putExtra("isfromsetting22", true));
        assertEquals(View.VISIBLE, fromSettings.skipButton.getVisibility());
        fromSettings.skipButton.performClick();
        assertTrue(fromSettings.isFinishing());
        assertEquals(MainActivity.class.getName(), shadowOf(fromSettings).getNextStartedActivity().getComponent().getClassName());

        // With isfromsetting33 the close button only finishes the screen and starts nothing.
        Purchase_activity_meet fromUpsell = open(new Intent(app, Purchase_activity_meet.class).putExtra("isfromsetting33", true));
        assertEquals(View.VISIBLE, fromUpsell.skipButton.getVisibility());
        fromUpsell.skipButton.performClick();
        assertTrue(fromUpsell.isFinishing());
        assertNull(shadowOf(fromUpsell).getNextStartedActivity());
        assertFalse(MainApplication.isPurchase);
    }

    @Test
    public void privacyLinksOpenThePolicyInChromeOrElseAnyBrowser() {
        Purchase_activity_meet screen = open(intentFromSplash());
        // Both links are expected to behave the same: a view intent for POLICY_URL aimed at the
        // com.android.chrome package.
        for (int link : new int[]{R.id.pppolicy, R.id.pppolicy2}) {
            screen.findViewById(link).performClick();
            Intent view = shadowOf(screen).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, view.getAction());
            assertEquals(POLICY_URL, view.getDataString());
            assertEquals("com.android.chrome", view.getPackage());
        }

        // Without Chrome the page goes to whichever browser is installed.
        ComponentName browser = new ComponentName("org.example.browser", "org.example.browser.Browse");
        IntentFilter web = new IntentFilter(Intent.ACTION_VIEW);
        web.addCategory(Intent.CATEGORY_DEFAULT);
        web.addDataScheme("https");
        // Installs one activity that handles https view intents. Turning on activity checking
        // makes an intent bound to a package that is not installed fail to start, so the screen
        // falls back to an intent without a package.
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(browser);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(browser, web);
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        screen.findViewById(R.id.pppolicy).performClick();
        Intent view = shadowOf(screen).getNextStartedActivity();
        assertEquals(POLICY_URL, view.getDataString());
        assertNull(view.getPackage());
    }
}
