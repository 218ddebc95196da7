/*
 * When its view is clicked, reads entry index of ConfigManager_Meet.moreapp_list_meet and passes
 * that entry's link to MainActivity.openUrl. All three action codes run the same steps, so the
 * result does not depend on action.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import android.view.View;

import com.dalralia.onlinemeetingsvideomeeting.Activity.MainActivity;
import com.dalralia.onlinemeetingsvideomeeting.Activity.SplashActivity;
import com.dalralia.onlinemeetingsvideomeeting.Adds.FirebaseGetData.ConfigManager_Meet;

public final class MoreAppClickListener4 implements View.OnClickListener {
    public final int action;
    public final MainActivity activity;
    /**
     * Must still be a valid position when the click happens. The list is read fresh on each click,
     * so a shorter or null list then throws instead of opening a link.
     */
    public final int index;

    public MoreAppClickListener4(MainActivity activity, int index, int action) {
        this.action = action;
        this.activity = activity;
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        MainActivity activity = this.activity;
        int index = this.index;
        switch (action) {
            case 0:
                boolean splashShown = SplashActivity.splashShown;
                String appLink = ConfigManager_Meet.moreapp_list_meet.get(index).getAppLink();
                activity.getClass();
                MainActivity.openUrl(activity, appLink);
                break;
            case 1:
                splashShown = SplashActivity.splashShown;
                appLink = ConfigManager_Meet.moreapp_list_meet.get(index).getAppLink();
                activity.getClass();
                MainActivity.openUrl(activity, appLink);
                break;
            default:
                splashShown = SplashActivity.splashShown;
                appLink = ConfigManager_Meet.moreapp_list_meet.get(index).getAppLink();
                activity.getClass();
                MainActivity.openUrl(activity, appLink);
                break;
        }
    }
}
