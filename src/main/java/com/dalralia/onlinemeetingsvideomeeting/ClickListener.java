package com.dalralia.onlinemeetingsvideomeeting;

import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;

import com.dalralia.onlinemeetingsvideomeeting.Activity.Continue_Activity;
import com.dalralia.onlinemeetingsvideomeeting.Activity.HelpActivity;
import com.dalralia.onlinemeetingsvideomeeting.Activity.LanguageActivity;
import com.dalralia.onlinemeetingsvideomeeting.Activity.MainActivity;
import com.dalralia.onlinemeetingsvideomeeting.Activity.Purchase_activity_meet;

/**
 * Click listener chosen by kind:
 * 2: Continue screen's accept button, opens the language screen.
 * 3: help screen's next button: next page, or after the last page marks the help as seen
 *    ("hlep_at") and goes on to Main when purchased, else to Purchase.
 * 4: purchase screen's skip button (owner is the PurchaseViewUpdater that showed it), to Main.
 * 6: closes the call-stats popup.
 */
public final class ClickListener implements View.OnClickListener {
    // Pages of the help pager.
    private static final int HELP_PAGE_COUNT = 3;

    public final Object owner;
    public final int kind;

    public ClickListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 2: {
                Continue_Activity activity = (Continue_Activity) owner;
                activity.startActivity(new Intent(activity, LanguageActivity.class));
                activity.finish();
                return;
            }
            case 3: {
                HelpActivity activity = (HelpActivity) owner;
                int page = activity.viewPager.getCurrentItem();
                if (page < HELP_PAGE_COUNT - 1) {
                    activity.viewPager.setCurrentItem(page + 1);
                    return;
                }
                MeetingHelper2.secondaryInstance.putBooleanPref(activity, "hlep_at", true);
                Intent intent;
                if (MainApplication.isPurchase) {
                    intent = new Intent(activity, MainActivity.class);
                } else {
                    intent = new Intent(activity, Purchase_activity_meet.class);
                    intent.putExtra("isfromsetting", true);
                    intent.putExtra("isfromsetting22", false);
                }
                activity.startActivity(intent);
                activity.finish();
                return;
            }
            case 4: {
                Purchase_activity_meet activity = ((PurchaseViewUpdater) owner).activity;
                activity.startActivity(new Intent(activity, MainActivity.class));
                activity.finish();
                return;
            }
            case 6:
                ((PopupWindow) owner).dismiss();
                return;
            default:
                return;
        }
    }
}
