package com.dalralia.onlinemeetingsvideomeeting;

import android.util.Log;

import org.webrtc.Loggable;
import org.webrtc.Logging;

import java.util.Set;

/**
 * Small callback chosen by kind: 1 forwards WebRTC log lines to LogConfig.handler, 26 receives
 * audio route changes from AudioSwitchHandler.
 */
public final class SimpleCallback implements Loggable {
    public final int kind;

    public SimpleCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public void onLogMessage(String message, Logging.Severity severity, String tag) {
        Integer priority = LoggingUtils.mapSeverity(severity);
        LogHandler handler = LogConfig.handler;
        if (priority != null && handler != null) {
            handler.onLog(priority, tag, message);
        }
    }

    /**
     * Called after the selected audio device or the set of available devices changed.
     */
    public void onAudioDeviceChanged(AudioDevice selected, Set<AudioDevice> available) {
        Log.d("AudioSwitch", "audio device " + selected + " of " + available);
    }
}
