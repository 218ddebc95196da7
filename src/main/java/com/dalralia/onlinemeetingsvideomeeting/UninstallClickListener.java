/*
 * Handles taps on the uninstall-feedback screen by reading and writing the UninstallActivity's
 * public selection flags and icon views directly, so all selection state lives in the activity and
 * this listener holds only the index of the control it serves. A toggle flips one boolean, swaps
 * the visibility of that option's paired selected and unselected icons, then asks the activity to
 * refresh its uninstall button. Submitting logs one analytics event per chosen reason plus a
 * summary event and opens the thank-you screen, or shows a prompt when nothing is chosen.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.dalralia.onlinemeetingsvideomeeting.Activity.MainActivity;
import com.dalralia.onlinemeetingsvideomeeting.Activity.ThankYouActivity;
import com.dalralia.onlinemeetingsvideomeeting.Activity.UninstallActivity;

/**
 * Click handler for the uninstall screen: cases 0-5 toggle a reason option,
 * case 6 submits the selection, the rest return to the main screen.
 */
public final class UninstallClickListener implements View.OnClickListener {
    /**
     * Picks the switch branch in onClick; any value outside 0 to 7 falls to the default branch,
     * which acts exactly like 7.
     */
    public final int itemIndex;
    /**
     * The activity whose fields each click reads and mutates; it is held for as long as the
     * listener lives.
     */
    public final UninstallActivity activity;

    /**
     * Neither argument is checked here, so a null activity only fails with a NullPointerException
     * when a click arrives.
     */
    public UninstallClickListener(UninstallActivity activity, int itemIndex) {
        this.itemIndex = itemIndex;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        final UninstallActivity uninstallActivity = this.activity;
        switch (this.itemIndex) {
            case 0:

                // The flag and both icon visibilities must change together to stay consistent; for
                // example, with the flag false a first tap sets it true, shows selectedIcon1 and
                // hides unselectedIcon1, and a second tap reverses all three.
                if (uninstallActivity.itemSelected1) {
                    uninstallActivity.itemSelected1 = false;
                    uninstallActivity.selectedIcon1.setVisibility(View.GONE);
                    uninstallActivity.unselectedIcon1.setVisibility(View.VISIBLE);
                } else {
                    uninstallActivity.itemSelected1 = true;
                    uninstallActivity.selectedIcon1.setVisibility(View.VISIBLE);
                    uninstallActivity.unselectedIcon1.setVisibility(View.GONE);
                }
                // Runs after the flag has changed, so the button reflects the new selection state
                // rather than the old one.
                UninstallActivity.updateUninstallButton(uninstallActivity);

                return;
            case 1:

            // Same toggle as the first option, applied to the second flag and its icon pair.
            if (uninstallActivity.itemSelected2) {
                uninstallActivity.itemSelected2 = false;
                uninstallActivity.selectedIcon2.setVisibility(View.GONE);
                uninstallActivity.unselectedIcon2.setVisibility(View.VISIBLE);
            } else {
                uninstallActivity.itemSelected2 = true;
                uninstallActivity.selectedIcon2.setVisibility(View.VISIBLE);
                uninstallActivity.unselectedIcon2.setVisibility(View.GONE);
            }
            UninstallActivity.updateUninstallButton(uninstallActivity);

                return;
            case 2:

                // Same toggle pattern for the third option's flag and icons.
                if (uninstallActivity.itemSelected3) {
                    uninstallActivity.itemSelected3 = false;
                    uninstallActivity.selectedIcon3.setVisibility(View.GONE);
                    uninstallActivity.unselectedIcon3.setVisibility(View.VISIBLE);
                } else {
                    uninstallActivity.itemSelected3 = true;
                    uninstallActivity.selectedIcon3.setVisibility(View.VISIBLE);
                    uninstallActivity.unselectedIcon3.setVisibility(View.GONE);
                }
                UninstallActivity.updateUninstallButton(uninstallActivity);

                return;
            case 3:

                if (uninstallActivity.itemSelected4) {
                    uninstallActivity.itemSelected4 = false;
                    uninstallActivity.selectedIcon4.setVisibility(View.GONE);
                    uninstallActivity.unselectedIcon4.setVisibility(View.VISIBLE);
                } else {
                    uninstallActivity.itemSelected4 = true;
                    uninstallActivity.selectedIcon4.setVisibility(View.VISIBLE);
                    uninstallActivity.unselectedIcon4.setVisibility(View.GONE);
                }
                UninstallActivity.updateUninstallButton(uninstallActivity);

                return;
            case 4:

                if (uninstallActivity.itemSelected5) {
                    uninstallActivity.itemSelected5 = false;
                    uninstallActivity.selectedIcon5.setVisibility(View.GONE);
                    uninstallActivity.unselectedIcon5.setVisibility(View.VISIBLE);
                } else {
                    uninstallActivity.itemSelected5 = true;
                    uninstallActivity.selectedIcon5.setVisibility(View.VISIBLE);
                    uninstallActivity.unselectedIcon5.setVisibility(View.GONE);
                }
                UninstallActivity.updateUninstallButton(uninstallActivity);

                return;
            case 5:

                // Same toggle pattern for the sixth option, which is the last of the toggled
                // reasons.
                if (uninstallActivity.itemSelected6) {
                    uninstallActivity.itemSelected6 = false;
                    uninstallActivity.selectedIcon6.setVisibility(View.GONE);
                    uninstallActivity.unselectedIcon6.setVisibility(View.VISIBLE);
                } else {
                    uninstallActivity.itemSelected6 = true;
                    uninstallActivity.selectedIcon6.setVisibility(View.VISIBLE);
                    uninstallActivity.unselectedIcon6.setVisibility(View.GONE);
                }
                UninstallActivity.updateUninstallButton(uninstallActivity);

                return;
            case 6:

                // Submission needs at least one reason chosen; with none set, the else branch
                // shows a prompt and nothing is logged.
                if (uninstallActivity.itemSelected1 || uninstallActivity.itemSelected2 || uninstallActivity.itemSelected3 || uninstallActivity.itemSelected4 || uninstallActivity.itemSelected5 || uninstallActivity.itemSelected6) {

                    // Independent ifs rather than else-if, so every chosen reason logs its own
                    // event; with options two and five chosen, this logs uninstall_two and
                    // uninstall_five and then click_uninstall_act.
                    if (uninstallActivity.itemSelected1) {
                        AnalyticsLogger.analytics(MainApplication.analytics, "uninstall_one");
                    }
                    if (uninstallActivity.itemSelected2) {
                        AnalyticsLogger.analytics(MainApplication.analytics, "uninstall_two");
                    }
                    if (uninstallActivity.itemSelected3) {
                        AnalyticsLogger.analytics(MainApplication.analytics, "uninstall_three");
                    }
                    if (uninstallActivity.itemSelected4) {
                        AnalyticsLogger.analytics(MainApplication.analytics, "uninstall_four");
                    }
                    if (uninstallActivity.itemSelected5) {
                        AnalyticsLogger.analytics(MainApplication.analytics, "uninstall_five");
                    }
                    if (uninstallActivity.itemSelected6) {
                        AnalyticsLogger.analytics(MainApplication.analytics, "uninstall_six");
                    }

                    // Logged once per successful submit with an empty Bundle, after all of the
                    // per-reason events.
                    MainApplication.analytics.logEvent(new Bundle(), "click_uninstall_act");

                    // The uninstall activity is not finished here, so it stays on the back stack
                    // beneath the thank-you screen.
                    uninstallActivity.startActivity(new Intent(uninstallActivity, ThankYouActivity.class));
                } else {

                    // The message text comes from a string resource, so it follows the device's
                    // locale.
                    Toast toast = Toast.makeText(uninstallActivity, uninstallActivity.getResources().getString(R.string.Please_select), Toast.LENGTH_SHORT);
                    toast.show();
                }

                return;
            case 7:

                // Goes back to the main screen without looking at the selections or logging
                // anything.
                uninstallActivity.startActivity(new Intent(uninstallActivity, MainActivity.class));

                return;
            default:

                // Any other index is handled the same way as case 7.
                uninstallActivity.startActivity(new Intent(uninstallActivity, MainActivity.class));

            return;
        }

    }
}
