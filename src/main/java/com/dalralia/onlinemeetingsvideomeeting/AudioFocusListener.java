package com.dalralia.onlinemeetingsvideomeeting;

import android.media.AudioManager;
import android.util.Log;

/**
 * Audio focus listener for the call; focus changes are only logged, the call keeps playing.
 */
public final class AudioFocusListener implements AudioManager.OnAudioFocusChangeListener {

    @Override
    public void onAudioFocusChange(int focusChange) {
        Log.d("AudioSwitch", "audio focus change " + focusChange);
    }
}
