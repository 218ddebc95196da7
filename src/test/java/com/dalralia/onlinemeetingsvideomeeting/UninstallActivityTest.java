/*
 * Drives the uninstall survey, reached through the splash with shortcut extra 3. Each reason row
 * toggles its selected and unselected icons. The submit button takes its active background and
 * text colour while at least one reason is chosen and returns to the dim look when none is.
 * Submitting with nothing chosen only shows a toast; submitting with choices logs one analytics
 * event per chosen reason, then click_uninstall_act, and opens the thank-you screen. Cancel, the
 * back arrow and the back key each return to MainActivity.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.dalralia.onlinemeetingsvideomeeting.Activity.MainActivity;
import com.dalralia.onlinemeetingsvideomeeting.Activity.SplashActivity;
import com.dalralia.onlinemeetingsvideomeeting.Activity.ThankYouActivity;
import com.dalralia.onlinemeetingsvideomeeting.Activity.UninstallActivity;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** The uninstall survey, opened from the launcher's "uninstall" shortcut. */
@RunWith(RobolectricTestRunner.class)
public class UninstallActivityTest {

    // The six reason rows and their selected / unselected icons, in the listener's order 0-5.
    private static final int[] REASONS = {R.id.call_crash, R.id.unable_join, R.id.unable_send,
            R.id.video_broken, R.id.manyads, R.id.moresuitable};
    /**
     * Indexed like REASONS: SELECTED[i] and UNSELECTED[i] belong to reason i.
     */
    private static final int[] SELECTED = {R.id.select1, R.id.select2, R.id.select3, R.id.select4,
            R.id.select5, R.id.select6};
    private static final int[] UNSELECTED = {R.id.unselsect1, R.id.unselsect2, R.id.unselsect3,
            R.id.unselsect4, R.id.unselsect5, R.id.unselsect6};

    private Context app;

    @Before
    public void freshProcess() {
        app = RuntimeEnvironment.getApplication();
        AppProcess.reset();
    }

    private UninstallActivity openFromShortcut() {
        // Extra 3 routes the splash to the uninstall screen; after 12 s of clock, the survey is
        // built from the intent the splash started, so it receives the splash's extras.
        Intent shortcut = new Intent(app, SplashActivity.class).putExtra("is_popup_action", 3);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, shortcut).setup().get();
        ShadowLooper.idleMainLooper(12, TimeUnit.SECONDS);
        Intent next = shadowOf(splash).getNextStartedActivity();
        return Robolectric.buildActivity(UninstallActivity.class, next).setup().get();
    }

    private static int backgroundOf(View view) {
        // Reads the resource id the background drawable was created from, so button states can be
        // compared as drawable ids.
        return shadowOf(view.getBackground()).getCreatedFromResId();
    }

    @Test
    public void eachReasonTogglesAndSubmitLogsTheChosenOnesAndOpensThankYou() {
        UninstallActivity uninstall = openFromShortcut();
        View submit = uninstall.findViewById(R.id.uninstallbutton);
        TextView submitText = uninstall.findViewById(R.id.textuns);

        // Nothing chosen: the button stays dim and only asks for a choice.
        submit.performClick();
        // With nothing chosen, the toast asks for a choice and no screen starts.
        assertEquals(app.getString(R.string.Please_select), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(uninstall).getNextStartedActivity());
        assertEquals(R.drawable.roud_b_unstall, backgroundOf(submit));

        for (int i = 0; i < REASONS.length; i++) {
            uninstall.findViewById(REASONS[i]).performClick();
            assertEquals(View.VISIBLE, uninstall.findViewById(SELECTED[i]).getVisibility());
            assertEquals(View.GONE, uninstall.findViewById(UNSELECTED[i]).getVisibility());
            // Any single chosen reason is enough to switch the button to roud_unstall with colorm
            // text.
            assertEquals(R.drawable.roud_unstall, backgroundOf(submit));
            assertEquals(app.getColor(R.color.colorm), submitText.getCurrentTextColor());
        }
        // A second tap takes reasons 1, 3 and 5 back.
        for (int i = 0; i < REASONS.length; i += 2) {
            uninstall.findViewById(REASONS[i]).performClick();
            assertEquals(View.GONE, uninstall.findViewById(SELECTED[i]).getVisibility());
            assertEquals(View.VISIBLE, uninstall.findViewById(UNSELECTED[i]).getVisibility());
        }

        // Earlier events are cleared so the list below holds only what this submit logs.
        FirebaseAnalytics.clearLoggedEventsForTest();
        submit.performClick();
        List<String> logged = new ArrayList<>();
        for (FirebaseAnalytics.LoggedEvent event : FirebaseAnalytics.getLoggedEventsForTest()) {
            logged.add(event.name);
        }
        // Chosen indices 1, 3 and 5 give uninstall_two, uninstall_four and uninstall_six in row
        // order, with the click event last.
        assertEquals(List.of("uninstall_two", "uninstall_four", "uninstall_six", "click_uninstall_act"), logged);
        assertEquals(ThankYouActivity.class.getName(),
                shadowOf(uninstall).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void takingAllReasonsBackDimsTheButtonAgain() {
        UninstallActivity uninstall = openFromShortcut();
        uninstall.findViewById(R.id.manyads).performClick();
        // The second tap takes back the only chosen reason, so no reason remains chosen.
        uninstall.findViewById(R.id.manyads).performClick();
        assertEquals(R.drawable.roud_b_unstall, backgroundOf(uninstall.findViewById(R.id.uninstallbutton)));
        // With no reason chosen, the text colour returns to colordm.
        assertEquals(app.getColor(R.color.colordm), ((TextView) uninstall.findViewById(R.id.textuns)).getCurrentTextColor());
    }

    @Test
    public void cancelBackArrowAndBackKeyReturnToMain() {
        UninstallActivity uninstall = openFromShortcut();
        uninstall.findViewById(R.id.cancelbutton).performClick();
        // Each getNextStartedActivity call consumes one started intent, so each assert checks the
        // exit that was just triggered.
        assertEquals(MainActivity.class.getName(), shadowOf(uninstall).getNextStartedActivity().getComponent().getClassName());
        uninstall.findViewById(R.id.backunstal).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(uninstall).getNextStartedActivity().getComponent().getClassName());
        uninstall.onBackPressed();
        assertEquals(MainActivity.class.getName(), shadowOf(uninstall).getNextStartedActivity().getComponent().getClassName());
        // The back key also finishes the survey.
        assertTrue(uninstall.isFinishing());
    }
}
