package com.dalralia.onlinemeetingsvideomeeting;

import android.content.Intent;
import android.view.View;

import com.dalralia.onlinemeetingsvideomeeting.Activity.JoinActivity;
import com.dalralia.onlinemeetingsvideomeeting.Activity.OnlyOneCallActivity;
import com.dalralia.onlinemeetingsvideomeeting.Activity.Purchase_activity_meet;

/**
 * Dialog buttons of several screens, told apart by owner and kind. On the join screen kind 6 is
 * "subscribe for premium": it opens the purchase screen and closes the ad dialog. On the
 * one-to-one call's exit dialog kinds 6 (stay) and 7 (close) dismiss that dialog.
 */
public final class ActivityClickListener implements View.OnClickListener {
    public final Object owner;
    public final int kind;

    public ActivityClickListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (owner instanceof JoinActivity) {
            JoinActivity activity = (JoinActivity) owner;
            Intent intent = new Intent(activity, Purchase_activity_meet.class);
            intent.putExtra("isfromsetting33", true);
            activity.startActivity(intent);
            if (activity.adDialog != null) {
                activity.adDialog.dismiss();
            }
            return;
        }
        if (owner instanceof OnlyOneCallActivity) {
            OnlyOneCallActivity activity = (OnlyOneCallActivity) owner;
            switch (kind) {
                case 6:
                case 7:
                default:
                    if (activity.tertiaryDialog != null) {
                        activity.tertiaryDialog.dismiss();
                    }
                    return;
            }
        }
    }
}
