package com.dalralia.onlinemeetingsvideomeeting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.android.vending.billing.InAppBillingService;
import com.dalralia.onlinemeetingsvideomeeting.Activity.Create_Activity;
import com.dalralia.onlinemeetingsvideomeeting.Activity.HelpActivity;
import com.dalralia.onlinemeetingsvideomeeting.Activity.JoinActivity;
import com.dalralia.onlinemeetingsvideomeeting.Activity.LanguageActivity;
import com.dalralia.onlinemeetingsvideomeeting.Activity.MainActivity;
import com.dalralia.onlinemeetingsvideomeeting.Activity.MultyCallActivity;
import com.dalralia.onlinemeetingsvideomeeting.Activity.OnlyOneCallActivity;
import com.dalralia.onlinemeetingsvideomeeting.Activity.Purchase_activity_meet;
import com.dalralia.onlinemeetingsvideomeeting.Activity.Share_Cord_Activity;
import com.dalralia.onlinemeetingsvideomeeting.Activity.SplashActivity;
import com.dalralia.onlinemeetingsvideomeeting.Activity.ThankYouActivity;
import com.dalralia.onlinemeetingsvideomeeting.Activity.UninstallActivity;
import com.dalralia.onlinemeetingsvideomeeting.Adds.FirebaseGetData.ConfigManager_Meet;
import com.google.firebase.remoteconfig.RemoteConfigBackendStandIn;

import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.LockSupport;
import java.util.function.Supplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * Robolectric gives each test a new Application but keeps the app's static fields; this clears the
 * process-wide caches the app keeps, as a new process would start without them.
 */
final class AppProcess {
    static void reset() {
        MeetingHelper2.secondaryInstance.target = null;
        MeetingHelper2.secondaryInstance.extra = null;
        // The billing store's purchases and the cached prices.
        InAppBillingService.clearPurchasesForTest();
        MainApplication.pending.clear();
        // Screens an earlier test left open; the re-open notification and Splash look at them.
        OnlyOneCallActivity.activeInstance = null;
        MultyCallActivity.instance = null;
        // The group grid's shared page source, which the leave flow clears.
        FilterState.instance = null;
        Create_Activity.instance = null;
        ThankYouActivity.instance = null;
        HelpActivity.instance = null;
        JoinActivity.instance = null;
        LanguageActivity.instance = null;
        MainActivity.instance = null;
        Purchase_activity_meet.currentInstance = null;
        Share_Cord_Activity.instance = null;
        UninstallActivity.instance = null;
        MainActivity.rateDialogShown = false;
        // The language store and consent helper onCreate built over an earlier test's application.
        LanguageStore.instance.preferences = RuntimeEnvironment.getApplication().getSharedPreferences("language", 0);
        LanguageStore.instance.preferencesEditor = LanguageStore.instance.preferences.edit();
        ConsentHelper.instance = null;
        // Meetings of earlier tests.
        AppGlobals.analytics = null;
        AppGlobals.pendingCallbacks.clear();
        // The key store Join and Create read, opened over an earlier test's application.
        SplashActivity.sharedPrefs = null;
        // The more-apps list an earlier start loaded, and the remote config settings a test gave.
        ConfigManager_Meet.moreapp_list_meet = new ArrayList<>();
        MeetingHelper2.noIndex = -1;
        System.clearProperty(RemoteConfigBackendStandIn.SETTINGS_PROPERTY);
    }

    /**
     * Remote config for one test: the config stand-in serves its settings file with these values
     * added (until the next reset()).
     */
    static void configSettings(Map<String, String> values) throws IOException {
        Properties settings = new Properties();
        try (Reader in = Files.newBufferedReader(Paths.get(RemoteConfigBackendStandIn.DEFAULT_SETTINGS))) {
            settings.load(in);
        }
        settings.putAll(values);
        Path file = Files.createTempFile("remote_config", ".properties");
        file.toFile().deleteOnExit();
        try (Writer out = Files.newBufferedWriter(file)) {
            settings.store(out, null);
        }
        System.setProperty(RemoteConfigBackendStandIn.SETTINGS_PROPERTY, file.toString());
    }

    /** The splash's config fetch and more-apps request answer on other threads: waits for the list. */
    static void awaitMoreApps(int entries) {
        long deadline = System.nanoTime() + TimeUnit.SECONDS.toNanos(20);
        while (ConfigManager_Meet.moreapp_list_meet.size() < entries && System.nanoTime() < deadline) {
            ShadowLooper.idleMainLooper();
            LockSupport.parkNanos(TimeUnit.MILLISECONDS.toNanos(20));
        }
        assertEquals(entries, ConfigManager_Meet.moreapp_list_meet.size());
    }

    /** Glide loads a more-apps card's icon and banner from the stand-in on its own threads: waits for both. */
    static void awaitCardImages(View card) throws InterruptedException {
        for (int image : new int[] {R.id.appinstall_app_icon, R.id.ad_media}) {
            ImageView view = card.findViewById(image);
            assertNotNull(waitFor(() -> view.getDrawable() instanceof BitmapDrawable ? view.getDrawable() : null));
        }
    }

    /** A call-stats popup's title (which stays shown) and its stats line. */
    static String[] statsShown(PopupWindow popup) {
        ViewGroup content = (ViewGroup) ((ViewGroup) popup.getContentView()).getChildAt(0);
        TextView title = (TextView) ((ViewGroup) content.getChildAt(0)).getChildAt(0);
        assertEquals(View.VISIBLE, title.getVisibility());
        return new String[]{title.getText().toString(), ((TextView) content.getChildAt(1)).getText().toString()};
    }

    /** The next activity the screen started, past the system's permission dialog. */
    static Intent nextStarted(Activity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        while (next != null && "android.content.pm.action.REQUEST_PERMISSIONS".equals(next.getAction())) {
            next = shadowOf(activity).getNextStartedActivity();
        }
        return next;
    }

    /** HTTP and signalling answers come from other threads: runs the main looper until the value shows. */
    static <T> T waitFor(Supplier<T> value) throws InterruptedException {
        for (int tries = 0; tries < 500; tries++) {
            T found = value.get();
            if (found != null) {
                return found;
            }
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            Thread.sleep(10);
        }
        return value.get();
    }

    /** Splash, Purchase's skip, Main; then the screen Main's button opens. */
    static <T extends Activity> T openFromMain(Context app, Class<T> screen, int button) {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, new Intent(app, SplashActivity.class)).setup().get();
        ShadowLooper.idleMainLooper(12, TimeUnit.SECONDS);
        Purchase_activity_meet purchase = Robolectric.buildActivity(Purchase_activity_meet.class, shadowOf(splash).getNextStartedActivity()).setup().get();
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        purchase.findViewById(R.id.skip_button).performClick();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, shadowOf(purchase).getNextStartedActivity()).setup().get();
        ShadowLooper.idleMainLooper();
        main.findViewById(button).performClick();
        ShadowLooper.idleMainLooper();
        Intent next = nextStarted(main);
        assertEquals(screen.getName(), next.getComponent().getClassName());
        T activity = Robolectric.buildActivity(screen, next).setup().get();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        return activity;
    }
}
