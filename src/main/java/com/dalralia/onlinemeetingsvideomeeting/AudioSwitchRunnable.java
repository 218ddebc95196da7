package com.dalralia.onlinemeetingsvideomeeting;

import android.os.Handler;

/**
 * Kind 0 starts Bluetooth audio for the switch handler once (API 31 and later post this instead
 * of starting Bluetooth directly), marks started[0] and refreshes the device state.
 */
public final class AudioSwitchRunnable implements Runnable {
    public final AudioSwitchHandler audioSwitch;
    public final boolean[] started;
    public final Handler handler;
    public final int kind;

    public AudioSwitchRunnable(AudioSwitchHandler audioSwitch, boolean[] started, Handler handler, int kind) {
        this.audioSwitch = audioSwitch;
        this.started = started;
        this.handler = handler;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 0 && !started[0]) {
            started[0] = true;
            audioSwitch.bluetoothHelper.start();
            audioSwitch.updateAudioDeviceState();
        }
    }
}
