/*
 * Holds three fixed switches for audio, multi-stream and video; the constructor takes audio,
 * video, multi-stream in that order, not in field order.
 */
package com.dalralia.onlinemeetingsvideomeeting;

public final class MediaFlags {
    public final boolean audioEnabled;
    public final boolean multiStream;
    public final boolean videoEnabled;

    public MediaFlags(boolean audioEnabled, boolean videoEnabled, boolean multiStream) {
        this.audioEnabled = audioEnabled;
        this.videoEnabled = videoEnabled;
        this.multiStream = multiStream;
    }
}
