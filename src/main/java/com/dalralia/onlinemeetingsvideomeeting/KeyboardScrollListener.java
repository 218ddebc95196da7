/*
 * Keeps a chat list scrolled to its newest message while the soft keyboard is open. On each global
 * layout pass it measures how much of the root view lies below the visible window frame. Past a
 * 15% threshold, it scrolls the RecyclerView to the last index of the activity's message list.
 * Type 0 reads messages from a MultyCallActivity's callState and any other type from an
 * OnlyOneCallActivity's sessionConfig, so the type and the activity must match or the cast fails.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.recyclerview.widget.RecyclerView;

import com.dalralia.onlinemeetingsvideomeeting.Activity.MultyCallActivity;
import com.dalralia.onlinemeetingsvideomeeting.Activity.OnlyOneCallActivity;

public final class KeyboardScrollListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final int type;

    public final RecyclerView recyclerView;

    public final BaseActivity activity;

    public final View rootView;

    public KeyboardScrollListener(BaseActivity baseActivity, View view, RecyclerView recyclerView, int i) {
        this.type = i;
        this.activity = baseActivity;
        this.rootView = view;
        this.recyclerView = recyclerView;
    }

    @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
    public final void onGlobalLayout() {
        RecyclerView recyclerView = this.recyclerView;
        View view = this.rootView;
        BaseActivity baseActivity = this.activity;
        switch (this.type) {
            case 0:
                CallSession bufferHolder = MultyCallActivity.meetingManager;
                MultyCallActivity multyCallActivity = (MultyCallActivity) baseActivity;
                Rect rect = new Rect();
                view.getWindowVisibleDisplayFrame(rect);
                // Example: a root height of 2000 with a visible bottom of 1400 hides 600, above
                // the 300 threshold, so the list scrolls. A bottom of 1900 hides only 100, and
                // nothing happens.
                int height = view.getRootView().getHeight();
                // keyboard is open when it covers more than 15% of the screen
                if (height - rect.bottom > height * 0.15d) {
                    // This runs on every layout pass while the keyboard stays open, so the list is
                    // moved back to the last message each time.
                    recyclerView.scrollToPosition(multyCallActivity.callState.messages.size() - 1);
                    return;
                }
                return;
            default:
                CallSession bufferHolder2 = OnlyOneCallActivity.meetingSession;
                OnlyOneCallActivity onlyOneCallActivity = (OnlyOneCallActivity) baseActivity;
                Rect rect2 = new Rect();
                view.getWindowVisibleDisplayFrame(rect2);
                int height2 = view.getRootView().getHeight();
                if (height2 - rect2.bottom > height2 * 0.15d) {
                    recyclerView.scrollToPosition(onlyOneCallActivity.sessionConfig.messages.size() - 1);
                    return;
                }
                return;
        }
    }
}
