// Stand-in for WebRTC (org.webrtc): a video track without frames. It keeps the sinks (renderers)
// attached to it; none of them ever receives a frame.
package org.webrtc;

import java.util.ArrayList;
import java.util.List;

public class VideoTrack extends MediaStreamTrack {
    private final List<VideoSink> sinks = new ArrayList<>();

    public VideoTrack(String id) {
        super(id, "video");
    }

    /** A sink already attached is not added twice. */
    public void addSink(VideoSink sink) {
        if (!sinks.contains(sink)) {
            sinks.add(sink);
        }
    }

    public void removeSink(VideoSink sink) {
        sinks.remove(sink);
    }
}
