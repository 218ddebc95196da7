// Stand-in for the mediasoup client library (io.github.garvitia.mediasoup): there is no native
// library here. A transport keeps the id and listener Device gave it and its open/closed state;
// no ICE or DTLS runs. The app's own SendTransport.kt extends this class.
package io.github.garvitia.mediasoup;

public abstract class Transport {
    /** Local DTLS parameters sent with the first connect; the stand-in has no certificate. */
    static final String LOCAL_DTLS_PARAMETERS = "{\"role\":\"client\",\"fingerprints\":[]}";

    // Filled in by Device, where the native library would fill them in.
    String id;
    Listener listener;
    String appData;

    private boolean closed;
    private boolean connectRequested;

    protected Transport() {
    }

    /** Events the app answers through the signalling channel. */
    public interface Listener {
        void onConnect(Transport transport, String dtlsParameters);

        void onConnectionStateChange(Transport transport, String newState);
    }

    /** Throws once the transport is disposed. */
    protected abstract void checkTransportExists();

    /** The handle the native side would know this transport by. */
    protected abstract long getNativeTransport();

    public abstract void dispose();

    /** The app sends it as "transportId". */
    public String getId() {
        return id;
    }

    /** True until the transport is closed. */
    public boolean OooOO0O() {
        return !closed;
    }

    public void close() {
        closed = true;
    }

    /**
     * Asks the app, once per transport, to connect it, as mediasoup does on the first produce or
     * consume.
     */
    void connectOnce() {
        if (!connectRequested) {
            connectRequested = true;
            listener.onConnect(this, LOCAL_DTLS_PARAMETERS);
        }
    }
}
