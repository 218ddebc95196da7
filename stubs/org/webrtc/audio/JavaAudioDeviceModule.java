// Stand-in for WebRTC (org.webrtc.audio): no audio device module runs here, so no error is ever
// reported. Only the callback types the app implements and their error codes are kept.
package org.webrtc.audio;

public class JavaAudioDeviceModule {

    public enum AudioRecordStartErrorCode {
        AUDIO_RECORD_START_EXCEPTION,
        AUDIO_RECORD_START_STATE_MISMATCH
    }

    /** Errors of the microphone recorder. */
    public interface AudioRecordErrorCallback {
        void onWebRtcAudioRecordError(String errorMessage);

        void onWebRtcAudioRecordInitError(String errorMessage);

        void onWebRtcAudioRecordStartError(AudioRecordStartErrorCode errorCode, String errorMessage);
    }

    public enum AudioTrackStartErrorCode {
        AUDIO_TRACK_START_EXCEPTION,
        AUDIO_TRACK_START_STATE_MISMATCH
    }

    /** Errors of the speaker player, under WebRTC's own names. */
    public interface AudioTrackErrorCallback {
        void onWebRtcAudioTrackError(String errorMessage);

        void onWebRtcAudioTrackInitError(String errorMessage);

        void onWebRtcAudioTrackStartError(AudioTrackStartErrorCode errorCode, String errorMessage);
    }
}
