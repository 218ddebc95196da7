package com.dalralia.onlinemeetingsvideomeeting;

import android.app.Dialog;
import android.view.View;

/**
 * The answer to a host's request to turn the camera on: kinds 0 (group) and 2 (one-to-one) are
 * "yes" and start the camera, 1 and 3 are "no". The dialog closes either way.
 */
public final class VideoRequestClickListener implements View.OnClickListener {
    public final ProtoWriterAdapter request;
    public final Dialog dialog;
    public final int kind;

    public VideoRequestClickListener(ProtoWriterAdapter request, Dialog dialog, int kind) {
        this.request = request;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 0 || kind == 2) {
            CallSession.enableWebcam(MeetingHelper.createVideoTrack("h480p_w640p", 2, view.getContext(),
                    kind == 0 ? MeetingHelper.videoOptions : MeetingHelper.cameraOptions));
        }
        dialog.dismiss();
    }
}
