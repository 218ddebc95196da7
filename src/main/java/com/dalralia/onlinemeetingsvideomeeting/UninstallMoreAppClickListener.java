package com.dalralia.onlinemeetingsvideomeeting;

import android.view.View;

import com.dalralia.onlinemeetingsvideomeeting.Activity.UninstallActivity;
import com.dalralia.onlinemeetingsvideomeeting.Adds.FirebaseGetData.ConfigManager_Meet;

/**
 * More-apps card of the uninstall screen: the button (0), the card (1) and the image (2) all open
 * the store link of entry index of the more-apps list.
 */
public final class UninstallMoreAppClickListener implements View.OnClickListener {
    public final UninstallActivity activity;
    public final int index;
    public final int action;

    public UninstallMoreAppClickListener(UninstallActivity activity, int index, int action) {
        this.activity = activity;
        this.index = index;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        UninstallActivity.openUrl(activity, ConfigManager_Meet.moreapp_list_meet.get(index).getAppLink());
    }
}
