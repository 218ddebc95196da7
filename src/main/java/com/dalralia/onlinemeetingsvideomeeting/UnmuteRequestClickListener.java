package com.dalralia.onlinemeetingsvideomeeting;

import android.app.Dialog;
import android.view.View;

/**
 * The answer to a host's request to unmute: kinds 0 (group) and 2 (one-to-one) are "yes" and
 * start the mic, 1 and 3 are "no". The dialog closes either way.
 */
public final class UnmuteRequestClickListener implements View.OnClickListener {
    public final Logger2 request;
    public final Dialog dialog;
    public final int kind;

    public UnmuteRequestClickListener(Logger2 request, Dialog dialog, int kind) {
        this.request = request;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        CallSession meeting = AppGlobals.analytics;
        if ((kind == 0 || kind == 2) && meeting != null) {
            meeting.unmuteMic(MeetingHelper.createAudioTrack(view.getContext()), null);
        }
        dialog.dismiss();
    }
}
