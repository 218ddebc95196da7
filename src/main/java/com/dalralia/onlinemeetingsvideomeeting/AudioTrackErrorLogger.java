/*
 * Receives WebRTC audio-track error callbacks and routes each one to the debug logger tagged
 * PeerConnectionUtils; the logger is looked up anew on every call, so no state is held between
 * errors.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import java.util.Objects;

import org.webrtc.audio.JavaAudioDeviceModule;

public final class AudioTrackErrorLogger implements JavaAudioDeviceModule.AudioTrackErrorCallback {
    @Override
    public final void onWebRtcAudioTrackError(String str) {
        DebugLog.getLogger("PeerConnectionUtils").log(new Object[]{str});
    }

    @Override
    public final void onWebRtcAudioTrackInitError(String str) {
        DebugLog.getLogger("PeerConnectionUtils").log(new Object[]{str});
    }

    @Override
    public final void onWebRtcAudioTrackStartError(JavaAudioDeviceModule.AudioTrackStartErrorCode audioTrackStartErrorCode, String str) {
        Logger2 logger = DebugLog.getLogger("PeerConnectionUtils");
        Objects.toString(audioTrackStartErrorCode);
        logger.log(new Object[0]);
    }
}
