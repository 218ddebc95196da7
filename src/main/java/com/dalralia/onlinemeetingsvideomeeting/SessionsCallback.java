package com.dalralia.onlinemeetingsvideomeeting;

import com.dalralia.onlinemeetingsvideomeeting.Activity.MultyCallActivity;

/**
 * The group screen's answer to the sessions request: the seconds since the meeting started. The
 * call clock starts from them and ticks every second.
 */
public final class SessionsCallback implements MeetingListener {
    public final CallEventHandler handler;

    public SessionsCallback(CallEventHandler handler) {
        this.handler = handler;
    }

    @Override
    public void startMeeting(Object result) {
        MultyCallActivity activity = (MultyCallActivity) handler.activity;
        activity.pendingCount = (Integer) result;
        // Only the latest clock task keeps running.
        if (activity.layoutHolder != null) {
            activity.uiHandler.removeCallbacks(activity.layoutHolder);
        }
        activity.layoutHolder = new MultyCallTask(activity, 2);
        activity.uiHandler.post(activity.layoutHolder);
    }
}
