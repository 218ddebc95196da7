// Stand-in for the mediasoup client library (io.github.garvitia.mediasoup): there is no native
// library here. A producer keeps its server-side id, RTP parameters, app data and closed state;
// it sends nothing. It is built by whatever stands in for SendTransport's native produce. Its stats
// are what it keeps, in WebRTC's stats shape, with the counters of what it sent at 0.
package io.github.garvitia.mediasoup;

import kotlin.Lazy;
import kotlin.LazyKt;

import org.json.JSONArray;
import org.json.JSONObject;

public class Producer {
    private final String id;
    private final String kind;
    private boolean closed;

    /** JSON, read through getValue(). */
    public final Lazy<String> rtpParameters;
    /** JSON, read through getValue(). */
    public final Lazy<String> appData;

    public Producer(String id, String kind, String rtpParameters, String appData) {
        this.id = id;
        this.kind = kind;
        this.rtpParameters = LazyKt.lazyOf(rtpParameters);
        this.appData = LazyKt.lazyOf(appData);
    }

    /** Told when the producer's transport closes. */
    public interface Listener {
        void onTransportClose(Producer producer);
    }

    public String getId() {
        return id;
    }

    public void close() {
        closed = true;
    }

    public boolean isClosed() {
        return closed;
    }

    /** A JSON array of RTC stats, its one outbound RTP stream; nothing has been sent. */
    public String getStats() {
        return new JSONArray().put(rtpStats("outbound-rtp", id, kind, "packetsSent", "bytesSent")).toString();
    }

    /**
     * One RTP stream's stats entry: type, id, kind (and mediaType), the timestamp in microseconds as
     * WebRTC gives it, and the named counters at 0.
     */
    static JSONObject rtpStats(String type, String id, String kind, String... counters) {
        JSONObject entry = new JSONObject();
        try {
            entry.put("type", type).put("id", type + "-" + id).put("kind", kind).put("mediaType", kind)
                    .put("timestamp", System.currentTimeMillis() * 1000L);
            for (String counter : counters) {
                entry.put(counter, 0);
            }
        } catch (org.json.JSONException e) {
            throw new IllegalStateException(e);
        }
        return entry;
    }
}
