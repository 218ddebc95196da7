// Stand-in for the mediasoup client library (io.github.garvitia.mediasoup): there is no native
// library here. A receive transport makes consumers whose tracks carry no media; the first
// consume asks the app to connect the transport.
package io.github.garvitia.mediasoup;

import org.webrtc.AudioTrack;
import org.webrtc.MediaStreamTrack;
import org.webrtc.VideoTrack;

public class RecvTransport extends Transport {
    private long nativeHandle;

    /** Receive-transport events: the same as Transport.Listener. */
    public interface Listener extends Transport.Listener {
    }

    RecvTransport(long nativeHandle) {
        this.nativeHandle = nativeHandle;
    }

    /** Creates a Consumer for a producer of another peer; its track id is the consumer id. */
    public Consumer consume(Consumer.Listener listener, String id, String producerId, String kind,
            String rtpParameters, String appData) {
        checkTransportExists();
        connectOnce();
        MediaStreamTrack track = "video".equals(kind) ? new VideoTrack(id) : new AudioTrack(id);
        return new Consumer(id, kind, track);
    }

    @Override
    protected void checkTransportExists() {
        if (nativeHandle == 0L) {
            throw new IllegalStateException("RecvTransport has been disposed.");
        }
    }

    @Override
    protected long getNativeTransport() {
        return nativeHandle;
    }

    @Override
    public void dispose() {
        nativeHandle = 0L;
    }
}
