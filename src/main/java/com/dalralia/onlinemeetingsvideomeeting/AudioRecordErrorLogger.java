/*
 * Passes each WebRTC audio recording error reported through the JavaAudioDeviceModule callbacks to
 * DebugLog.log, with the init and general error callbacks forwarding their message string
 * unchanged.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import java.util.Objects;

import org.webrtc.audio.JavaAudioDeviceModule;

public final class AudioRecordErrorLogger implements JavaAudioDeviceModule.AudioRecordErrorCallback {
    @Override
    public final void onWebRtcAudioRecordError(String str) {
        DebugLog.log(str);
    }

    @Override
    public final void onWebRtcAudioRecordInitError(String str) {
        DebugLog.log(str);
    }

    @Override
    public final void onWebRtcAudioRecordStartError(JavaAudioDeviceModule.AudioRecordStartErrorCode audioRecordStartErrorCode, String str) {
        Objects.toString(audioRecordStartErrorCode);
        DebugLog.log();
    }
}
