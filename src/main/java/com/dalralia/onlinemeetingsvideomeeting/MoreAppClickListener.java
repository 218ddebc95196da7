package com.dalralia.onlinemeetingsvideomeeting;

import android.view.View;

import com.dalralia.onlinemeetingsvideomeeting.Activity.Share_Cord_Activity;
import com.dalralia.onlinemeetingsvideomeeting.Adds.FirebaseGetData.ConfigManager_Meet;

/**
 * More-apps card of the lobby: the card (action 0) and its button (action 1) both open the link of
 * entry index of moreapp_list_meet.
 */
public final class MoreAppClickListener implements View.OnClickListener {
    public final Share_Cord_Activity activity;
    public final int index;
    public final int action;

    public MoreAppClickListener(Share_Cord_Activity activity, int index, int action) {
        this.activity = activity;
        this.index = index;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        String appLink = ConfigManager_Meet.moreapp_list_meet.get(index).getAppLink();
        activity.openUrl(activity, appLink);
    }
}
