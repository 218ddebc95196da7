package com.dalralia.onlinemeetingsvideomeeting;

import android.os.Process;

/**
 * Action posted with a delay, chosen by kind. Kinds 1 to 5 follow an exit from the main screen:
 * after finishAffinity has closed the screens, the app's process is ended so the next launch
 * starts fresh at the splash. Other kinds (6, 7, 8) have no action left in the sources and do
 * nothing.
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
            default:
                return;
        }
    }
}
