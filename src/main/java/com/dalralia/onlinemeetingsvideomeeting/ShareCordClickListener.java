/*
 * Handles clicks in Share_Cord_Activity, and the action code fixed at construction picks the
 * behavior. Code 0 acts as back navigation. Any other value opens Purchase_activity_meet with the
 * isfromsetting33 extra set to true and then dismisses the activity's dialog.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import android.content.Intent;
import android.view.View;

import com.dalralia.onlinemeetingsvideomeeting.Activity.Purchase_activity_meet;
import com.dalralia.onlinemeetingsvideomeeting.Activity.Share_Cord_Activity;

public final class ShareCordClickListener implements View.OnClickListener {

    public final int action;
    public final Share_Cord_Activity activity;

    public ShareCordClickListener(Share_Cord_Activity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                activity.onBackPressed();
                return;
            default: {
                Share_Cord_Activity activity = this.activity;
                Intent intent = new Intent(activity, Purchase_activity_meet.class);
                intent.putExtra("isfromsetting33", true);
                activity.startActivity(intent);
                // Runs after startActivity, and needs the activity's dialog to be non-null
                // whenever a nonzero-action listener fires.
                activity.dialog.dismiss();
                return;
            }
        }
    }
}
