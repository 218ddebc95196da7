/*
 * Removes the chat callback from the CHAT topic when the chat dialog closes, so new messages stop
 * being appended to a list that is no longer shown. activityId 0 treats the activity as a
 * MultyCallActivity and removes its viewState; any other value casts to OnlyOneCallActivity and
 * removes its callListener, using the static pubSub of that screen's meeting object.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import android.content.DialogInterface;

import com.dalralia.onlinemeetingsvideomeeting.Activity.MultyCallActivity;
import com.dalralia.onlinemeetingsvideomeeting.Activity.OnlyOneCallActivity;

public final class ChatDialogDismissListener implements DialogInterface.OnDismissListener {

    public final int activityId;
    public final BaseActivity activity;

    public ChatDialogDismissListener(BaseActivity activity, int activityId) {
        this.activityId = activityId;
        this.activity = activity;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        // stop receiving chat messages once the chat dialog is closed
        switch (activityId) {
            case 0:
                MultyCallActivity multyCallActivity = (MultyCallActivity) activity;
                ((AnnotationMap) MultyCallActivity.meetingManager.pubSub).unsubscribe("CHAT", multyCallActivity.viewState);
                break;
            default:
                OnlyOneCallActivity idleActivity1 = (OnlyOneCallActivity) activity;
                ((AnnotationMap) OnlyOneCallActivity.meetingSession.pubSub).unsubscribe("CHAT", idleActivity1.callListener);
                break;
        }
    }
}
