package com.dalralia.onlinemeetingsvideomeeting;

import java.util.Objects;

import org.webrtc.audio.JavaAudioDeviceModule;

/**
 * Every callback only logs; none rethrows.
 */
public final class AudioRecordErrorLogger implements JavaAudioDeviceModule.AudioRecordErrorCallback {
    @Override
    public final void OooO00o(String str) {
        DebugLog.log(str);
    }

    @Override
    public final void OooO0O0(String str) {
        DebugLog.log(str);
    }

    @Override
    public final void OooO0Oo(JavaAudioDeviceModule.AudioRecordStartErrorCode audioRecordStartErrorCode, String str) {
        // The code's string form is built and discarded. Neither the code nor str reaches the log.
        Objects.toString(audioRecordStartErrorCode);
        DebugLog.log();
    }
}
