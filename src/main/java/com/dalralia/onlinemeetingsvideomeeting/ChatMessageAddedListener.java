/*
 * Receives each new chat message from the pub-sub subscription, appends it to the activity's
 * message adapter and scrolls the list to the newest entry. activityType 0 uses
 * MultyCallActivity.callState and any other value uses OnlyOneCallActivity.sessionConfig. Both are
 * MessageListAdapter instances whose messages list backs the RecyclerView.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import androidx.recyclerview.widget.RecyclerView;

import com.dalralia.onlinemeetingsvideomeeting.Activity.MultyCallActivity;
import com.dalralia.onlinemeetingsvideomeeting.Activity.OnlyOneCallActivity;

public final class ChatMessageAddedListener implements ResultCallback {
    public final BaseActivity activity;
    public final RecyclerView recyclerView;
    public final int activityType;

    public ChatMessageAddedListener(BaseActivity activity, RecyclerView recyclerView, int activityType) {
        this.activity = activity;
        this.recyclerView = recyclerView;
        this.activityType = activityType;
    }

    @Override
    public final void onResult(PubSubMessage message) {
        switch (activityType) {
            case 0: {
                MultyCallActivity multyCallActivity = (MultyCallActivity) activity;
                MessageListAdapter adapter = multyCallActivity.callState;
                adapter.messages.add(message);
                adapter.notifyDataSetChanged();
                //Scroll to the last index of list
                int lastIndex = multyCallActivity.callState.messages.size() - 1;
                // After the add, the last index is size minus 1, so with three messages position 2
                // is scrolled into view. notifyDataSetChanged runs first, so the new row exists
                // when the scroll happens.
                recyclerView.scrollToPosition(lastIndex);
                break;
            }
            default: {
                OnlyOneCallActivity onlyOneCallActivity = (OnlyOneCallActivity) activity;
                MessageListAdapter adapter = onlyOneCallActivity.sessionConfig;
                adapter.messages.add(message);
                adapter.notifyDataSetChanged();
                //Scroll to the last index of list
                int lastIndex = onlyOneCallActivity.sessionConfig.messages.size() - 1;
                recyclerView.scrollToPosition(lastIndex);
            }
            break;
        }
    }
}
