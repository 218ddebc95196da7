/*
 * Robolectric tests that open the accept-and-continue screen from its launch intent and check
 * which screen it starts next. The accept button starts the language screen and finishes. Back
 * stores English and starts the language screen only while the "language_screen_firsttime" default
 * preference is unset. Each test calls AppProcess.reset() before it builds any screen.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.preference.PreferenceManager;

import com.dalralia.onlinemeetingsvideomeeting.Activity.Continue_Activity;
import com.dalralia.onlinemeetingsvideomeeting.Activity.LanguageActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The privacy "accept and continue" screen (nothing in the app starts it: its launch intent). */
@RunWith(RobolectricTestRunner.class)
public class ContinueActivityTest {

    private Context app;

    @Before
    public void freshProcess() {
        app = RuntimeEnvironment.getApplication();
        AppProcess.reset();
    }

    private Continue_Activity open() {
        // setup() runs create, start and resume, so the layout and its click listeners exist
        // before the test clicks or presses back.
        return Robolectric.buildActivity(Continue_Activity.class, new Intent(app, Continue_Activity.class)).setup().get();
    }

    @Test
    public void acceptGoesOnToLanguage() {
        Continue_Activity screen = open();
        screen.findViewById(R.id.acespt).performClick();
        assertEquals(LanguageActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void backSetsEnglishAndOpensLanguageOnlyBeforeTheLanguageIsChosen() {
        // Storing "de" first proves that back writes "en" over an earlier choice rather than
        // leaving the stored value alone.
        MainApplication.languageManager.setLanguage("de");
        Continue_Activity screen = open();
        screen.onBackPressed();
        assertEquals("en", app.getSharedPreferences("language", 0).getString("language", null));
        assertEquals(LanguageActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());

        // Once the first-time flag is set, a freshly opened screen takes the other branch: back
        // starts nothing, so no intent is queued.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("language_screen_firsttime", true).commit();
        screen = open();
        screen.onBackPressed();
        assertNull(shadowOf(screen).getNextStartedActivity());
    }
}
