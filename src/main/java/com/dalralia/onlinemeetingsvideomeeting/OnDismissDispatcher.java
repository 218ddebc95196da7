/*
 * Routes a dialog's dismissal to one of three handlers chosen by type, casting target to the class
 * that handler needs. Type 0 forwards to a DialogFragment, type 1 bumps two stored dismissal
 * counters for MainActivity, and any other value continues SplashActivity's start-up, either
 * through scheduleNavigation or through a handler retry after 3000 ms.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Handler;
import android.preference.PreferenceManager;

import androidx.fragment.app.DialogFragment;

import com.dalralia.onlinemeetingsvideomeeting.Activity.MainActivity;
import com.dalralia.onlinemeetingsvideomeeting.Activity.SplashActivity;

public final class OnDismissDispatcher implements DialogInterface.OnDismissListener
{
    /**
     * 0 expects a DialogFragment target, 1 a MainActivity and any other value a SplashActivity; a
     * mismatched target fails with ClassCastException on dismissal.
     */
    public final int type;
    public final Object target;
    
    public OnDismissDispatcher(final Object target, final int type) {
        this.type = type;
        this.target = target;
    }
    
    @Override
    public final void onDismiss(final DialogInterface dialogInterface) {
        switch (this.type) {
            case 0:
                final DialogFragment dialogFragment = (DialogFragment) this.target;
                // Forwarding happens only while the fragment still holds its dialog, since
                // getDialog() can return null.
                if (dialogFragment.getDialog() != null) {
                    dialogFragment.onDismiss(dialogFragment.getDialog());
                }
                break;

            case 1:
                final MainActivity mainActivity = (MainActivity) this.target;
                // A pending exitRequested consumes this one dismissal: the flag is cleared and
                // neither counter changes.
                if (mainActivity.exitRequested) {
                    mainActivity.exitRequested = false;
                    break;
                }

                // Two counters are kept: "preferences" in the activity's private preferences and
                // "Count_meet" in the default preferences. With stored values 2 and 5 this writes
                // 3 and 6, and showCount ends at 6, the Count_meet value.
                MainActivity.preferences = mainActivity.getPreferences(Context.MODE_PRIVATE);
                MainActivity.editor = MainActivity.preferences.edit();
                MainActivity.showCount = MainActivity.preferences.getInt("preferences", 0);
                MainActivity.showCount += 1;
                MainActivity.editor.putInt("preferences", MainActivity.showCount);
                // commit() writes synchronously before the second counter is read; its boolean
                // result is not checked.
                MainActivity.editor.commit();

                SharedPreferences sharedPreferences =
                        PreferenceManager.getDefaultSharedPreferences(mainActivity);

                MainActivity.showCount = sharedPreferences.getInt("Count_meet", 0); //get stored value
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putInt("Count_meet", ++MainActivity.showCount); //increment stored value
                editor.commit();
                break;

            default:
                SplashActivity activity = (SplashActivity) this.target;
                // A set dialogDismissed flag stops the splash handling before any navigation is
                // scheduled.
                if (activity.dialogDismissed) {
                    break; // Exit early if dialog was dismissed
                }

                activity.dialogDismissed = false; // Reset the flag
                if (SplashActivity.isNetworkAvailable(activity)) {
                    // If network is available, schedule navigation with delay
                    activity.scheduleNavigation(activity.delayMillis);
                } else {
                    // Otherwise post the delayed task after 3 seconds
                    if (activity.delayHandler == null || activity.delayedRunnable == null) {
                        // The handler and runnable are created once and reused; new Handler()
                        // binds to the calling thread's Looper.
                        activity.delayHandler = new Handler();
                        activity.delayedRunnable = new DispatchRunnable(this, 28);
                    }
                    // Each further dismissal without network posts the same runnable again.
                    activity.delayHandler.postDelayed(activity.delayedRunnable, 3000L);
                }
                break;

        }
    }
}
