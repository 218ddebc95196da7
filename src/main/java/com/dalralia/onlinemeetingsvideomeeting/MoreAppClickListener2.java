/*
 * Click listener that opens the app link of the more-apps entry at the stored position in
 * ConfigManager_Meet.moreapp_list_meet through JoinActivity.openUrl. Both branches of the type
 * switch do the same thing.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import android.view.View;

import com.dalralia.onlinemeetingsvideomeeting.Activity.JoinActivity;
import com.dalralia.onlinemeetingsvideomeeting.Activity.SplashActivity;
import com.dalralia.onlinemeetingsvideomeeting.Adds.FirebaseGetData.ConfigManager_Meet;

public final class MoreAppClickListener2 implements View.OnClickListener {
    public final int type;
    public final JoinActivity activity;
    public final int position;

    /**
     * The arguments are given in a different order from the fields: i is the list position and i2
     * is the type.
     */
    public MoreAppClickListener2(JoinActivity joinActivity, int i, int i2) {
        this.type = i2;
        this.activity = joinActivity;
        this.position = i;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                boolean splashShown = SplashActivity.splashShown;
                // position must still be a valid index in the list at click time, or get throws.
                this.activity.openUrl(this.activity, ConfigManager_Meet.moreapp_list_meet.get(this.position).getAppLink());
                return;
            }
            default: {
                boolean splashShown = SplashActivity.splashShown;
                this.activity.openUrl(this.activity, ConfigManager_Meet.moreapp_list_meet.get(this.position).getAppLink());
                return;
            }
        }
    }
}
