// Stand-in for the native side of mediasoup's SendTransport (libmediasoupclient in
// mediasoupclient_so), which can't be loaded here. It does what the native produce does on the
// signalling side and sends no media: the first produce asks the app to connect the transport, then
// the app's onProduce answers the producer id the server gave.
package io.github.garvitia.mediasoup;

import org.webrtc.MediaStreamTrack;

public final class NativeSendTransport {
    /** RTP parameters of a stream that carries nothing. */
    static final String RTP_PARAMETERS = "{\"mid\":\"0\",\"codecs\":[],\"headerExtensions\":[],\"encodings\":[{\"active\":true}],\"rtcp\":{}}";

    private NativeSendTransport() {
    }

    /** SendTransport.nativeProduce: the host supplies it through this method. */
    public static Producer produce(SendTransport transport, long trackHandle, String appData) {
        transport.checkTransportExists();
        transport.connectOnce();
        String kind = MediaStreamTrack.kindOfNativeTrack(trackHandle);
        String data = appData != null ? appData : "{}";
        String id = ((SendTransport.Listener) transport.listener).onProduce(transport, kind, RTP_PARAMETERS, data);
        return new Producer(id, kind, RTP_PARAMETERS, data);
    }
}
