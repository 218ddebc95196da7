package com.facebook.internal;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.dalralia.onlinemeetingsvideomeeting.AudioSwitchHandler;

/**
 * Headset plug receiver of the audio switch handler: ACTION_HEADSET_PLUG carries "state" 1 when a
 * wired headset is plugged in and 0 when it is removed; the handler then picks the route again.
 */
public final class OooO0Oo extends BroadcastReceiver {
    public final AudioSwitchHandler owner;

    public OooO0Oo(AudioSwitchHandler owner) {
        this.owner = owner;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        owner.hasWiredHeadset = intent.getIntExtra("state", 0) == 1;
        owner.updateAudioDeviceState();
    }
}
