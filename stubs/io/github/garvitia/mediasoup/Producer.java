// Stand-in for the mediasoup client library (io.github.garvitia.mediasoup): there is no native
// library here. A producer keeps its server-side id, RTP parameters, app data and closed state;
// it sends nothing. It is built by whatever stands in for SendTransport's native produce.
package io.github.garvitia.mediasoup;

import kotlin.Lazy;
import kotlin.LazyKt;

public class Producer {
    private final String id;
    private boolean closed;

    /** rtpParameters (JSON), read through getValue(). */
    public final Lazy<String> OooO0o0;
    /** appData (JSON), read through getValue(). */
    public final Lazy<String> OooO0o;

    public Producer(String id, String rtpParameters, String appData) {
        this.id = id;
        this.OooO0o0 = LazyKt.lazyOf(rtpParameters);
        this.OooO0o = LazyKt.lazyOf(appData);
    }

    /** Told when the producer's transport closes. */
    public interface Listener {
        void onTransportClose(Producer producer);
    }

    /** id. */
    public String OooOO0() {
        return id;
    }

    /** close. */
    public void OooO0oo() {
        closed = true;
    }

    /** closed. */
    public boolean OooO() {
        return closed;
    }

    /** stats: a JSON array of RTC stats; nothing is sent here, so it is empty. */
    public String OooOO0o() {
        return "[]";
    }
}
