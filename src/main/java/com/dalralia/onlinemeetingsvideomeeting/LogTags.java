package com.dalralia.onlinemeetingsvideomeeting;

/**
 * Log tags of the audio code.
 */
public final class LogTags {
    public static final String AUDIO = "WebRtcAudio";
    public static final String TAG = "WebRtcAudioTrack";

    private LogTags() {
    }
}
