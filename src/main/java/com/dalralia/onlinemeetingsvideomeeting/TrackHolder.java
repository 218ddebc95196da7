/*
 * Mutable holder pairing a camera controller with a WebRTC media track, plus kind, paused, track
 * id and multi-stream fields.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import org.webrtc.MediaStreamTrack;

public final class TrackHolder {
    public CameraController producer;
    public MediaStreamTrack track;
    public int kind;
    public boolean paused;

    public String trackId;
    /** Whether the camera track sends several qualities at once. */
    public boolean multiStream;

    /**
     * Returns the CameraController field; getProducer below returns the MediaStreamTrack.
     */
    public final CameraController getTrack() {
        return this.producer;
    }

    public final MediaStreamTrack getProducer() {
        return this.track;
    }
}
