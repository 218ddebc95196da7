package com.dalralia.onlinemeetingsvideomeeting;

/**
 * Audio routes a call can use.
 */
public enum AudioDevice {
    SPEAKER_PHONE,
    WIRED_HEADSET,
    EARPIECE,
    BLUETOOTH,
    NONE
}
