/*
 * A click listener whose behaviour depends on kind. With kind 0 it builds a call-stats popup for a
 * participant, stores it on the fragment and drops it down from an icon. With any other kind it
 * copies the meeting id to the clipboard and starts a plain-text send intent carrying an
 * invitation message. The three Object fields are cast according to kind, so callers must pass
 * matching types in matching order or onClick throws ClassCastException.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.dalralia.onlinemeetingsvideomeeting.Activity.Share_Cord_Activity;

public final class ActionClickListener2 implements View.OnClickListener {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public ActionClickListener2(Object obj, Object obj2, Object obj3, int i) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    @Override
    public final void onClick(View view) {
        // 0 shows the participant stats popup, anything else shares the meeting invite
        switch (this.kind) {
            case 0:
                // For kind 0 the constructor arguments must be, in order, the fragment, the
                // participant and the icon view.
                MeetingGridFragment fragment = (MeetingGridFragment) this.first;
                Context context = fragment.getContext();
                Participant participant = (Participant) this.second;
                ImageView icon = (ImageView) this.third;
                // The popup is kept in the fragment's popupWindow field so the fragment can reach
                // it later.
                fragment.popupWindow = CallUtils.showCallStatsPopup(participant, icon, context, false);
                // The negative offsets shift the popup 350 pixels left and 85 up from the icon's
                // lower-left corner.
                fragment.popupWindow.showAsDropDown(icon, -350, -85);
                return;
            default:
                // For other kinds the arguments must be, in order, the activity, the meeting id
                // string and a text string that is placed before the invitation phrase.
                Share_Cord_Activity activity = (Share_Cord_Activity) this.first;
                String meetingId = (String) this.second;
                Share_Cord_Activity.copyToClipboard(activity, meetingId);
                Intent intent = new Intent();
                String text = (String) this.third;
                intent.setAction("android.intent.action.SEND");
                intent.putExtra("android.intent.extra.SUBJECT", activity.getResources().getString(R.string.app_name));
                StringBuilder sb = new StringBuilder(" ");
                MessageFormatter.appendAll(sb, text, " is inviting you to a meeting in the Meeting - Video Conference app! \n\nDownload the Meeting app: https://play.google.com/store/apps/details?id=com.dalralia.onlinemeetingsvideomeeting \n\nIf you have already downloaded the app, click the link below to join the meeting:\n\nhttps://join.example?meetingId=", meetingId, "\n\nMeeting code: ");
                // This final append puts the meeting id after the trailing meeting-code label.
                intent.putExtra("android.intent.extra.TEXT", sb.append(meetingId).toString());
                intent.setType("text/plain");
                activity.startActivity(intent);
                return;
        }
    }
}
