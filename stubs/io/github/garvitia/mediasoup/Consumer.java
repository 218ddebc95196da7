// Stand-in for the mediasoup client library (io.github.garvitia.mediasoup): there is no native
// library here. A consumer keeps its id, kind, paused state and a track without media; pausing
// disables the track and resuming enables it, as mediasoup does. Its stats are what it keeps, in
// WebRTC's stats shape, with the counters of what it received at 0.
package io.github.garvitia.mediasoup;

import kotlin.Lazy;
import kotlin.LazyKt;

import org.webrtc.MediaStreamTrack;

public class Consumer {
    private final String id;
    private final MediaStreamTrack track;
    private boolean paused;
    private boolean closed;

    /** "audio" or "video", read through getValue(). */
    public final Lazy<String> kind;

    Consumer(String id, String kind, MediaStreamTrack track) {
        this.id = id;
        this.kind = LazyKt.lazyOf(kind);
        this.track = track;
    }

    /** Told when the consumer's transport closes. */
    public interface Listener {
        void onTransportClose(Consumer consumer);
    }

    public String getId() {
        return id;
    }

    public boolean isPaused() {
        return paused;
    }

    public void pause() {
        paused = true;
        track.setEnabled(false);
    }

    public void resume() {
        paused = false;
        track.setEnabled(true);
    }

    /** No caller closes a consumer, so it stays open. */
    public boolean isClosed() {
        return closed;
    }

    /** A JSON array of RTC stats, its one inbound RTP stream; nothing has been received. */
    public String getStats() {
        return new org.json.JSONArray().put(Producer.rtpStats("inbound-rtp", id, kind.getValue(),
                "packetsReceived", "bytesReceived", "packetsLost")).toString();
    }

    /** The received track: a VideoTrack or an AudioTrack by kind. */
    public MediaStreamTrack getTrack() {
        return track;
    }
}
