/*
 * Robolectric tests for the language screen, reached from the splash on first run, from Main's
 * drawer, and from each screen's reopen notification. The helpers read the RecyclerView's laid-out
 * rows in order. A row counts as checked by the drawable its parent's background was created from.
 * A language is chosen by tapping a row, letting the delayed selection run, and pressing Done.
 * Each choice is verified in the "language" preferences file, in the next intent, and in the
 * locale and texts of the screen that intent opens. The h1200dp qualifier makes the list tall
 * enough for every row to be laid out.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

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

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** The language screen: choosing the app language, from the first run and from Main's drawer. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class LanguageActivityTest {

    private Context app;

    @Before
    public void freshProcess() {
        app = RuntimeEnvironment.getApplication();
        AppProcess.reset();
    }

    /** The help screen the first-run test leaves open ends with it. */
    @After
    public void endProcess() {
        HelpActivity.instance = null;
    }

    private static <T extends Activity> T open(Class<T> screen, Intent intent) {
        // Idling after setup runs work the activity posted while being created, such as the list's
        // first layout, before the test reads its views.
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    private static Intent next(Activity activity) {
        // Robolectric keeps started intents in a queue, and getNextStartedActivity removes the
        // oldest one. Each call therefore consumes one intent, and a later call returns the next
        // intent or null.
        return shadowOf(activity).getNextStartedActivity();
    }

    /** The rows the list shows, in order. */
    private static List<TextView> rows(LanguageActivity language) {
        RecyclerView list = language.findViewById(R.id.recycler_view);
        List<TextView> rows = new ArrayList<>();
        // Only the RecyclerView's current children are read, so a row outside the laid-out area
        // would be missing; the tall qualifier keeps all twelve rows present.
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(list.getChildAt(i).findViewById(R.id.txt_country));
        }
        return rows;
    }

    private static TextView row(LanguageActivity language, String shown) {
        for (TextView row : rows(language)) {
            if (row.getText().toString().equals(shown)) {
                return row;
            }
        }
        // Throwing AssertionError fails the test with the missing label named, instead of
        // returning null and failing later on a dereference.
        throw new AssertionError("no row " + shown);
    }

    private static boolean checked(TextView row) {
        // Compares the resource id that the row parent's background drawable was created from with
        // blue_roungbg; any other background counts as unchecked.
        return shadowOf(((View) row.getParent()).getBackground()).getCreatedFromResId() == R.drawable.blue_roungbg;
    }

    /** Taps a row, waits for its delayed selection (that row alone checked) and presses Done. */
    private static void choose(LanguageActivity language, String shown) {
        ((View) row(language, shown).getParent()).performClick();
        // The click goes to the row's parent, and the selection it posts lands within 200 ms of
        // looper time. The loop then requires each row's checked state to equal whether its label
        // is the chosen one, so only the tapped row may be checked when Done is pressed.
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
        for (TextView row : rows(language)) {
            assertEquals(row.getText().toString().equals(shown), checked(row));
        }
        language.findViewById(R.id.donebutton).performClick();
    }

    private static String localeOf(Activity activity) {
        // Reads the first locale of the activity's resources configuration, that is, the language
        // that screen was created with.
        return activity.getResources().getConfiguration().getLocales().get(0).getLanguage();
    }

    @Test
    public void languagesChosenInTurnAreStoredAndAppliedToLaterScreens() {
        // First run: the splash opens the language screen with English set.
        SplashActivity splash = open(SplashActivity.class, new Intent(app, SplashActivity.class));
        // Lets the splash's delayed start fire; with no first-time flag set, the splash queues the
        // language screen.
        ShadowLooper.idleMainLooper(12, TimeUnit.SECONDS);
        LanguageActivity language = open(LanguageActivity.class, next(splash));

        List<String> shown = new ArrayList<>();
        for (TextView row : rows(language)) {
            shown.add(row.getText().toString());
        }
        // The full list in display order, so a reordered, added or renamed language fails here;
        // rows() and row() depend on these exact labels.
        assertEquals(List.of("English", "हिन्दी", "普通话", "Français", "Deutsch", "Русский", "Portu..",
                "বাঙালি", "日本", "عربي", "Español", "اردو"), shown);
        // On first run English is preselected before the user taps anything.
        assertTrue(checked(row(language, "English")));

        choose(language, "हिन्दी");
        SharedPreferences stored = app.getSharedPreferences("language", 0);
        assertEquals("hi", stored.getString("language", null));
        // The default true is used so that false proves the choice actually wrote
        // IS_FIRST_INSTALL_APP.
        assertFalse(stored.getBoolean("IS_FIRST_INSTALL_APP", true));
        assertTrue(PreferenceManager.getDefaultSharedPreferences(app).getBoolean("language_screen_firsttime", false));
        assertTrue(language.isFinishing());
        Intent toHelp = next(language);
        assertEquals(HelpActivity.class.getName(), toHelp.getComponent().getClassName());
        // The help screen opened from the next intent already runs in Hindi, so the choice is
        // applied to later screens and not only stored.
        assertEquals("hi", localeOf(open(HelpActivity.class, toHelp)));

        // Later, from Main's drawer: the list shows Hindi checked; French goes back to Main.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("hlep_at", true).commit();
        MainActivity main = open(MainActivity.class, new Intent(app, MainActivity.class));
        main.findViewById(R.id.loutlg).performClick();
        language = open(LanguageActivity.class, next(main));
        // Preselection follows the stored language: Hindi is checked and English is not, unlike
        // the first run.
        assertTrue(checked(row(language, "हिन्दी")));
        assertFalse(checked(row(language, "English")));

        choose(language, "Français");
        assertEquals("fr", stored.getString("language", null));
        Intent toMain = next(language);
        assertEquals(MainActivity.class.getName(), toMain.getComponent().getClassName());
        main = open(MainActivity.class, toMain);
        assertEquals("fr", localeOf(main));
        // The French label read from Main's resources shows that the new locale reaches the
        // strings, not only the configuration.
        assertEquals("Créer une réunion", ((TextView) main.findViewById(R.id.createmetiing)).getText().toString());

        // Arabic: Main shows its Arabic texts, laid out right to left.
        main.findViewById(R.id.loutlg).performClick();
        language = open(LanguageActivity.class, next(main));
        choose(language, "عربي");
        main = open(MainActivity.class, next(language));
        assertEquals("إنشاء اجتماع", ((TextView) main.findViewById(R.id.createmetiing)).getText().toString());
        // Choosing Arabic also flips the window's layout direction to right to left, besides
        // switching the texts.
        assertEquals(View.LAYOUT_DIRECTION_RTL, main.getWindow().getDecorView().getLayoutDirection());
    }

    @Test
    public void backGoesToHelpUntilItIsSeenThenToMainAndFromMainBackToMain() {
        // Opened directly with "hlep_at" unset, back takes the user on to the help pages and
        // finishes the language screen.
        LanguageActivity language = open(LanguageActivity.class, new Intent(app, LanguageActivity.class));
        language.onBackPressed();
        assertEquals(HelpActivity.class.getName(), next(language).getComponent().getClassName());
        assertTrue(language.isFinishing());

        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("hlep_at", true).commit();
        language = open(LanguageActivity.class, new Intent(app, LanguageActivity.class));
        // The same back press leads to Main once the help pages are marked seen.
        language.onBackPressed();
        assertEquals(MainActivity.class.getName(), next(language).getComponent().getClassName());

        // Opened from Main the screen shows its own back arrow, which returns to Main.
        MainActivity main = open(MainActivity.class, new Intent(app, MainActivity.class));
        main.findViewById(R.id.loutlg).performClick();
        language = open(LanguageActivity.class, next(main));
        View back = language.findViewById(R.id.imgback_add);
        // The back arrow is checked visible when the screen is opened from Main's drawer row.
        assertEquals(View.VISIBLE, back.getVisibility());
        back.performClick();
        assertEquals(MainActivity.class.getName(), next(language).getComponent().getClassName());
        // In MainActivityTest, clicking the language row leaves rateDialogShown true; after this
        // round trip through the back arrow it must be false.
        assertFalse(MainActivity.rateDialogShown);
    }

    @Test
    public void reopenNotificationOfEachScreenLeadsBackThroughSplash() {
        ActivityManager.RunningAppProcessInfo background = new ActivityManager.RunningAppProcessInfo(
                app.getPackageName(), 1, new String[0]);
        // A process entry for the app's own package with IMPORTANCE_CACHED is later handed to the
        // ActivityManager shadow. When the screen stops, the app then appears to be in the
        // background.
        background.importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED;
        AppProcess.reset();
        // Each screen is paired with the "meteingvelue" value its notification intent must carry.
        // Map.of has no defined iteration order, so no step may depend on which screen comes
        // first.
        Map<Class<? extends Activity>, Integer> codes = Map.of(Create_Activity.class, 14,
                ThankYouActivity.class, 15, HelpActivity.class, 16, JoinActivity.class, 17,
                LanguageActivity.class, 18, MainActivity.class, 19, Purchase_activity_meet.class, 20,
                UninstallActivity.class, 22);
        for (Map.Entry<Class<? extends Activity>, Integer> screen : codes.entrySet()) {
            // The screen is live when the app goes to the background; the notification reopens it.
            ActivityController<? extends Activity> live = Robolectric.buildActivity(screen.getKey(),
                    new Intent(app, screen.getKey())).setup();
            // The background process list is installed only after setup, so the screen's own
            // create and resume run with the default process state.
            shadowOf(live.get().getSystemService(ActivityManager.class)).setProcesses(List.of(background));
            live.pause().stop();
            // Notification 103's content intent is a PendingIntent; its shadow's saved intent is
            // what a tap would send.
            Intent tap = shadowOf(shadowOf(app.getSystemService(NotificationManager.class)).getNotification(103)
                    .contentIntent).getSavedIntent();
            assertEquals(screen.getKey().getName(), tap.getComponent().getClassName());
            assertEquals((int) screen.getValue(), tap.getIntExtra("meteingvelue", 0));
            // The live screen is destroyed before the relaunch, so the reopened instance is built
            // from the tap intent alone.
            live.destroy();
            assertReopensThroughSplash(screen.getKey(), tap);
        }
        // The call and lobby screens are live only inside a meeting: their reopen intent as the
        // notification builds it.
        Map<Class<? extends Activity>, Integer> meetingCodes = Map.of(OnlyOneCallActivity.class, 12,
                MultyCallActivity.class, 13, Share_Cord_Activity.class, 21);
        for (Map.Entry<Class<? extends Activity>, Integer> screen : meetingCodes.entrySet()) {
            // Each intent carries its code under "meteingvelue" and both flags, so the relaunch
            // gets the same input as a tap on the notification.
            assertReopensThroughSplash(screen.getKey(), new Intent(app, screen.getKey())
                    .putExtra("meteingvelue", (int) screen.getValue())
                    .setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
        }
    }

    private static void assertReopensThroughSplash(Class<? extends Activity> screen, Intent tap) {
        Activity reopened = Robolectric.buildActivity(screen, tap).setup().get();
        // The screen's simple name is the assertion message, so a failure names the screen that
        // did not start the splash.
        assertEquals(screen.getSimpleName(), SplashActivity.class.getName(), next(reopened).getComponent().getClassName());
        // Finishing the reopened screen keeps it from lingering while the next screen in the loop
        // is driven.
        reopened.finish();
    }
}
