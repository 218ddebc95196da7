package com.dalralia.onlinemeetingsvideomeeting;

import android.os.Process;

import com.dalralia.onlinemeetingsvideomeeting.Activity.MultyCallActivity;

/**
 * Action posted with a delay, chosen by kind. Kinds 1 to 5 follow an exit from the main screen:
 * after finishAffinity has closed the screens, the app's process is ended so the next launch
 * starts fresh at the splash. Kinds 6 and 7 set the group call screen's mic and camera buttons
 * from its mic and camera state. Other kinds (8) have no action left in the sources and do nothing.
 */
public final class DelayedActionTask implements Runnable {
    public final int kind;

    public DelayedActionTask(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
                Process.killProcess(Process.myPid());
                return;
            case 6:
                // The group screen's mic button follows the mic state.
                MultyCallActivity.micButton.setImageResource(MultyCallActivity.micEnabled ? R.drawable.ic_mic_on_1 : R.drawable.ic_mic_off_1);
                return;
            case 7:
                // The group screen's camera button follows the camera state.
                MultyCallActivity.webcamButton.setImageResource(MultyCallActivity.webcamEnabled ? R.drawable.ic_camera_on : R.drawable.ic_camera_off);
                return;
            default:
                return;
        }
    }
}
