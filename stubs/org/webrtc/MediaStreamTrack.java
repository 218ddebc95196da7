// Stand-in for WebRTC (org.webrtc): a track without media. It keeps its id, kind and enabled
// state; the handle stands where the native track pointer would be.
package org.webrtc;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

public class MediaStreamTrack {
    private static final AtomicLong nextHandle = new AtomicLong(1);
    /** Kind by handle, for the mediasoup stand-in, which gets only the handle. */
    private static final Map<Long, String> kindsByHandle = new ConcurrentHashMap<>();

    private final String id;
    private final String kind;
    private final long nativeHandle = nextHandle.getAndIncrement();
    private boolean enabled = true;

    protected MediaStreamTrack(String id, String kind) {
        this.id = id;
        this.kind = kind;
        kindsByHandle.put(nativeHandle, kind);
    }

    /** The kind of the track with this handle, as the native side would read it from the pointer. */
    public static String kindOfNativeTrack(long handle) {
        return kindsByHandle.get(handle);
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
