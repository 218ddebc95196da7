package com.dalralia.onlinemeetingsvideomeeting;

import android.view.View;

import com.dalralia.onlinemeetingsvideomeeting.Activity.ThankYouActivity;
import com.dalralia.onlinemeetingsvideomeeting.Adds.FirebaseGetData.ConfigManager_Meet;

/**
 * More-apps card of the thank-you screen: the button (0), the card (1) and the image (2) all open
 * the store link of entry index of the more-apps list.
 */
public final class MoreAppClickListener5 implements View.OnClickListener {
    public final ThankYouActivity activity;
    public final int index;
    public final int action;

    public MoreAppClickListener5(ThankYouActivity activity, int index, int action) {
        this.activity = activity;
        this.index = index;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        activity.openUrl(activity, ConfigManager_Meet.moreapp_list_meet.get(index).getAppLink());
    }
}
