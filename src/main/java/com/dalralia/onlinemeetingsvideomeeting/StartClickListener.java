package com.dalralia.onlinemeetingsvideomeeting;

import android.content.Intent;
import android.view.View;

import com.dalralia.onlinemeetingsvideomeeting.Activity.MultyCallActivity;
import com.dalralia.onlinemeetingsvideomeeting.Activity.OnlyOneCallActivity;
import com.dalralia.onlinemeetingsvideomeeting.Activity.Share_Cord_Activity;

/**
 * Start button of the lobby: opens the call screen as host, one-to-one or group by meeting type,
 * with the lobby's current mic and camera choice.
 */
public final class StartClickListener implements View.OnClickListener {
    public final Share_Cord_Activity activity;
    public final String meetingType;
    public final String token;
    public final String meetingId;
    public final String participantName;
    public final int kind;

    public StartClickListener(Share_Cord_Activity activity, String meetingType, String token, String meetingId, String participantName, int kind) {
        this.activity = activity;
        this.meetingType = meetingType;
        this.token = token;
        this.meetingId = meetingId;
        this.participantName = participantName;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        Intent intent;
        if ("One to One Meeting".equals(meetingType)) {
            intent = new Intent(activity, OnlyOneCallActivity.class);
        } else {
            intent = new Intent(activity, MultyCallActivity.class);
        }
        intent.putExtra("token", token);
        intent.putExtra("type", meetingType);
        intent.putExtra("meetingId", meetingId);
        intent.putExtra("webcamEnabled", activity.webcamEnabled);
        intent.putExtra("micEnabled", activity.micEnabled);
        // The creator may edit the meeting (editbool true), as the create flow set it.
        intent.putExtra("editbool", true);
        intent.putExtra("participantName", participantName);
        activity.startActivity(intent);
        activity.finish();
    }
}
