// Stand-in for WebRTC (org.webrtc): a track without media. It keeps its id, kind and enabled
// state; the handle stands where the native track pointer would be.
package org.webrtc;

import java.util.concurrent.atomic.AtomicLong;

public class MediaStreamTrack {
    private static final AtomicLong nextHandle = new AtomicLong(1);

    private final String id;
    private final String kind;
    private final long nativeHandle = nextHandle.getAndIncrement();
    private boolean enabled = true;

    protected MediaStreamTrack(String id, String kind) {
        this.id = id;
        this.kind = kind;
    }

    public String id() {
        return id;
    }

    /** "audio" or "video". */
    public String kind() {
        return kind;
    }

    public boolean enabled() {
        return enabled;
    }

    /** Returns true, as WebRTC does once the state is set. */
    public boolean setEnabled(boolean enable) {
        enabled = enable;
        return true;
    }

    /** Ends the track: the app calls this on a custom track it no longer sends. It stays disabled. */
    public void stop() {
        enabled = false;
    }

    /** Unique per track and never 0; mediasoup's SendTransport passes it where the native pointer goes. */
    public long getNativeMediaStreamTrack() {
        return nativeHandle;
    }
}
