/*
 * Robolectric tests for the onboarding pager, which each test reaches by the app's own route: the
 * splash with "language_screen_firsttime" set. Next steps through three pages while the indicator
 * highlights the matching dot. After the third page it sets "hlep_at", opens the purchase screen
 * with its two extras and finishes. Back instead goes to Main and leaves "hlep_at" unset. The
 * @After clears the static HelpActivity.instance so a later test does not find a screen left open.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.dalralia.onlinemeetingsvideomeeting.Activity.HelpActivity;
import com.dalralia.onlinemeetingsvideomeeting.Activity.MainActivity;
import com.dalralia.onlinemeetingsvideomeeting.Activity.Purchase_activity_meet;
import com.dalralia.onlinemeetingsvideomeeting.Activity.SplashActivity;

import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** The onboarding pages the splash shows once the language is chosen, until they are seen. */
@RunWith(RobolectricTestRunner.class)
public class HelpActivityTest {

    private Context app;

    @Before
    public void freshProcess() {
        app = RuntimeEnvironment.getApplication();
        AppProcess.reset();
        // With this flag set the splash leads to the help pages; without it the splash opens the
        // language screen, as the first-run test in LanguageActivityTest shows.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("language_screen_firsttime", true).commit();
    }

    /** The help screen a test leaves open ends with it (the re-open notification would pick it). */
    @After
    public void endProcess() {
        HelpActivity.instance = null;
    }

    private HelpActivity openFromSplash() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, new Intent(app, SplashActivity.class)).setup().get();
        // Advances the main looper by 12 seconds so the splash's delayed work runs and it queues
        // its next screen before the test reads that intent.
        ShadowLooper.idleMainLooper(12, TimeUnit.SECONDS);
        // The help screen is built from the exact intent the splash started, so any extras the
        // splash adds reach it.
        HelpActivity help = Robolectric.buildActivity(HelpActivity.class, shadowOf(splash).getNextStartedActivity()).setup().get();
        // Runs work the screen posted during setup before the test reads the pager and the dots.
        ShadowLooper.idleMainLooper();
        return help;
    }

    /** The index of the highlighted dot of the indicator. */
    private static int highlightedDot(HelpActivity help) {
        LinearLayout dots = help.findViewById(R.id.idiketer);
        assertEquals(3, dots.getChildCount());
        int highlighted = -1;
        for (int i = 0; i < dots.getChildCount(); i++) {
            // A dot counts as highlighted when its text colour equals R.color.bb. The inner assert
            // fails if a second dot matches, so exactly one dot may be highlighted. If none
            // matches, -1 is returned, which never equals a page index.
            if (((TextView) dots.getChildAt(i)).getCurrentTextColor() == help.getColor(R.color.bb)) {
                assertEquals(-1, highlighted);
                highlighted = i;
            }
        }
        return highlighted;
    }

    @Test
    public void nextWalksTheThreePagesThenMarksHelpSeenAndOpensPurchase() {
        HelpActivity help = openFromSplash();
        ViewPager pager = help.findViewById(R.id.viewpajerr);
        assertEquals(3, pager.getAdapter().getCount());
        // Each pass checks that the pager item and the highlighted dot both equal the loop index,
        // and that nothing has been started, before clicking next. For example, on pass 2 item 2
        // and dot 2 are shown, and only that third click starts the purchase screen.
        for (int page = 0; page < 3; page++) {
            assertEquals(page, pager.getCurrentItem());
            assertEquals(page, highlightedDot(help));
            assertNull(shadowOf(help).getNextStartedActivity());
            help.findViewById(R.id.nextbutton).performClick();
            ShadowLooper.idleMainLooper();
        }

        // The third click is what stores "hlep_at"; the back test asserts it stays false when the
        // pages are left early.
        assertTrue(PreferenceManager.getDefaultSharedPreferences(app).getBoolean("hlep_at", false));
        Intent next = shadowOf(help).getNextStartedActivity();
        assertEquals(Purchase_activity_meet.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("isfromsetting", false));
        // Passing true as the default proves "isfromsetting22" is actually present with false,
        // because an absent extra would return true.
        assertFalse(next.getBooleanExtra("isfromsetting22", true));
        assertTrue(help.isFinishing());
    }

    @Test
    public void backLeavesToMainWithoutMarkingHelpSeen() {
        HelpActivity help = openFromSplash();
        help.onBackPressed();
        assertEquals(MainActivity.class.getName(), shadowOf(help).getNextStartedActivity().getComponent().getClassName());
        // Leaving by back does not mark the pages seen, so the splash still treats the help pages
        // as unseen.
        assertFalse(PreferenceManager.getDefaultSharedPreferences(app).getBoolean("hlep_at", false));
    }
}
