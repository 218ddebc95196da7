/*
 * Keeps the chat list scrolled to its newest message whenever the RecyclerView's layout changes,
 * for example when the soft keyboard resizes the dialog. activityType 0 reads the message count
 * from MultyCallActivity.callState, and any other value reads it from
 * OnlyOneCallActivity.sessionConfig.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dalralia.onlinemeetingsvideomeeting.Activity.MultyCallActivity;
import com.dalralia.onlinemeetingsvideomeeting.Activity.OnlyOneCallActivity;

public final class ScrollToLastOnLayoutListener implements View.OnLayoutChangeListener {
    public final BaseActivity activity;
    public final RecyclerView recyclerView;
    public final int activityType;

    public ScrollToLastOnLayoutListener(BaseActivity activity, RecyclerView recyclerView, int activityType) {
        this.activity = activity;
        this.recyclerView = recyclerView;
        this.activityType = activityType;
    }

    @Override
    public final void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        switch (activityType) {
            case 0: {
                MultyCallActivity multyCallActivity = (MultyCallActivity) activity;
                //Scroll to the last index of list
                int lastIndex = multyCallActivity.callState.messages.size() - 1;
                // The bounds arguments are ignored, so each call scrolls, even when nothing moved.
                // With an empty list the target index is -1.
                recyclerView.scrollToPosition(lastIndex);
                break;
            }
            default: {
                OnlyOneCallActivity onlyOneCallActivity = (OnlyOneCallActivity) activity;
                //Scroll to the last index of list
                int lastIndex = onlyOneCallActivity.sessionConfig.messages.size() - 1;
                recyclerView.scrollToPosition(lastIndex);
                break;
            }
        }
    }
}
