// Stand-in for the mediasoup client library (io.github.garvitia.mediasoup): there is no native
// library here. A device loads the router's RTP capabilities, answers from them which kinds it
// can produce, and makes send and receive transports that carry no media.
package io.github.garvitia.mediasoup;

import java.lang.reflect.Constructor;
import java.util.concurrent.atomic.AtomicLong;

import kotlin.Lazy;
import kotlin.LazyKt;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.webrtc.PeerConnectionFactory;

public class Device {
    private static final AtomicLong nextTransportHandle = new AtomicLong(1);

    private final PeerConnectionFactory peerConnectionFactory;
    private JSONObject routerRtpCapabilities;

    /**
     * JSON, read through getValue() after load: the router's codecs and header
     * extensions, all of which the stand-in accepts.
     */
    public final Lazy<String> rtpCapabilities = LazyKt.lazy(this::rtpCapabilities);

    public Device(PeerConnectionFactory peerConnectionFactory) {
        this.peerConnectionFactory = peerConnectionFactory;
    }

    public void load(String routerRtpCapabilities) {
        try {
            this.routerRtpCapabilities = new JSONObject(routerRtpCapabilities);
        } catch (JSONException e) {
            throw new MediasoupException(e.getMessage());
        }
    }

    /** True when the router offers a codec of that kind. */
    public boolean canProduce(String kind) {
        JSONArray codecs = loadedCapabilities().optJSONArray("codecs");
        if (codecs != null) {
            for (int index = 0; index < codecs.length(); index++) {
                JSONObject codec = codecs.optJSONObject(index);
                if (codec != null && kind.equals(codec.optString("kind"))) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Creates a send transport. The native library builds SendTransport through its
     * {@code @CalledByNative} private constructor; the stand-in does the same by reflection.
     */
    public SendTransport createSendTransport(SendTransport.Listener listener, String id, String iceParameters,
            String iceCandidates, String dtlsParameters) {
        SendTransport transport;
        try {
            Constructor<SendTransport> constructor = SendTransport.class.getDeclaredConstructor(long.class);
            constructor.setAccessible(true);
            transport = constructor.newInstance(nextTransportHandle.getAndIncrement());
        } catch (ReflectiveOperationException e) {
            throw new MediasoupException("Cannot create SendTransport: " + e);
        }
        transport.id = id;
        transport.listener = listener;
        return transport;
    }

    public RecvTransport createRecvTransport(RecvTransport.Listener listener, String id, String iceParameters,
            String iceCandidates, String dtlsParameters) {
        RecvTransport transport = new RecvTransport(nextTransportHandle.getAndIncrement());
        transport.id = id;
        transport.listener = listener;
        return transport;
    }

    private String rtpCapabilities() {
        JSONObject router = loadedCapabilities();
        JSONObject capabilities = new JSONObject();
        try {
            capabilities.put("codecs", router.optJSONArray("codecs") != null ? router.optJSONArray("codecs") : new JSONArray());
            capabilities.put("headerExtensions", router.optJSONArray("headerExtensions") != null
                    ? router.optJSONArray("headerExtensions") : new JSONArray());
        } catch (JSONException e) {
            throw new MediasoupException(e.getMessage());
        }
        return capabilities.toString();
    }

    private JSONObject loadedCapabilities() {
        if (routerRtpCapabilities == null) {
            throw new MediasoupException("Not loaded");
        }
        return routerRtpCapabilities;
    }
}
