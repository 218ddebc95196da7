package com.dalralia.onlinemeetingsvideomeeting;

import android.util.Log;

import io.github.garvitia.mediasoup.SendTransport;
import io.github.garvitia.mediasoup.Transport;

import org.json.JSONObject;

/**
 * Events of the meeting's send transport: connect goes out as connectWebRtcTransport (as for the
 * receive transport), and each produce as a "produce" request, written by ProducerParamsWriter,
 * whose answer is the server's producer id. Runs on the thread that produces (the meeting's).
 */
public final class SendTransportListener implements SendTransport.Listener {
    public final CallSession room;

    public SendTransportListener(CallSession room) {
        this.room = room;
    }

    @Override
    public void onConnect(Transport transport, String dtlsParameters) {
        new RecvTransportListener(room).onConnect(transport, dtlsParameters);
    }

    @Override
    public void onConnectionStateChange(Transport transport, String newState) {
        DebugLog.debug("sendTransport connectionStateChange " + newState);
    }

    @Override
    public String onProduce(Transport transport, String kind, String rtpParameters, String appData) {
        JSONObject request = new JSONObject();
        new ProducerParamsWriter(transport, kind, rtpParameters, appData).onResult(request);
        try {
            return new JSONObject(room.messageListener.send("produce", request)).optString("id");
        } catch (Exception e) {
            Log.w("SendTransportListener", "produce refused: " + e);
            throw new IllegalStateException("produce refused", e);
        }
    }

    /** The app opens no data channel. */
    @Override
    public String onProduceData(Transport transport, String sctpStreamParameters, String label, String protocol,
                                String appData) {
        throw new UnsupportedOperationException("no data producers");
    }
}
