package com.dalralia.onlinemeetingsvideomeeting;

import io.github.garvitia.mediasoup.Consumer;

import org.webrtc.MediaStreamTrack;

/**
 * One stream of a participant: kind (and type) is "audio", "video" or "share"; a remote stream
 * also has its consumer.
 */
public final class TrackEvent {
    public final String kind;
    public final String type;
    public final MediaStreamTrack track;
    public final Consumer consumer;
    /** The server's consumer id of a remote stream. */
    public String consumerId;

    public TrackEvent(String kind, MediaStreamTrack track, Consumer consumer) {
        this.kind = kind;
        this.type = kind;
        this.track = track;
        this.consumer = consumer;
    }
}
