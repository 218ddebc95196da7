/*
 * Runnable that sets the static mic button's icon to the mic-on or mic-off drawable, chosen by the
 * flag fixed at construction.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import com.dalralia.onlinemeetingsvideomeeting.Activity.OnlyOneCallActivity;

public final class MicToggleTask implements Runnable {

    public final boolean micOn;

    public MicToggleTask(boolean z) {
        this.micOn = z;
    }

    @Override
    public final void run() {
        if (this.micOn) {
            OnlyOneCallActivity.btnMic.setImageResource(R.drawable.ic_mic_on_1);
        } else {
            OnlyOneCallActivity.btnMic.setImageResource(R.drawable.ic_mic_off_1);
        }
    }
}
