/*
 * Handles a tap on an entry of the "more apps" list by opening that entry's app link in the given
 * activity. The link comes from the shared ConfigManager_Meet.moreapp_list_meet list at the stored
 * position.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import android.view.View;

import com.dalralia.onlinemeetingsvideomeeting.Activity.Create_Activity;
import com.dalralia.onlinemeetingsvideomeeting.Activity.SplashActivity;
import com.dalralia.onlinemeetingsvideomeeting.Adds.FirebaseGetData.ConfigManager_Meet;

public final class MoreAppClickListener3 implements View.OnClickListener {
    public final int variant;
    public final Create_Activity activity;
    public final int position;

    /**
     * The second argument is the list position and the third is the variant, which is the reverse
     * of the field order.
     */
    public MoreAppClickListener3(Create_Activity activity, int i, int i2) {
        this.variant = i2;
        this.activity = activity;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        int i = this.variant;
        int i2 = this.position;
        Create_Activity create_Activity = this.activity;
        // Both branches do the same thing, so any variant value opens the link; position must be a
        // valid index into the shared list, or get throws.
        switch (i) {
            case 0:
                boolean z = SplashActivity.splashShown;
                create_Activity.openUrl(create_Activity, ConfigManager_Meet.moreapp_list_meet.get(i2).getAppLink());
                return;
            default:
                boolean z2 = SplashActivity.splashShown;
                create_Activity.openUrl(create_Activity, ConfigManager_Meet.moreapp_list_meet.get(i2).getAppLink());
                return;
        }
    }
}
