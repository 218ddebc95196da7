/*
 * Handles events from a mediasoup receive transport for one call session. On connect, it sends the
 * transport id and DTLS parameters to the server as a connectWebRtcTransport request and keeps the
 * resulting observer with the session. State changes are only logged and traced. Telemetry
 * failures are caught and logged, so they never stop the signaling step.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import io.github.garvitia.mediasoup.RecvTransport;
import io.github.garvitia.mediasoup.Transport;

import org.json.JSONObject;

public final class RecvTransportListener implements RecvTransport.Listener {
    public final CallSession room;

    public RecvTransportListener(CallSession peerState) {
        this.room = peerState;
    }

    @Override
    public final void onConnect(Transport transport, String str) {
        // A closed session ignores connect events, so no request is sent for it.
        if (!this.room.closed) {
            DebugLog.debug("onConnect()");
            try {
                VideoSdkTelemetry videoSdkTelemetry = this.room.telemetry;
                if (videoSdkTelemetry != null) {
                    videoSdkTelemetry.traceAutoComplete2("this._recvTransport `connect` Event : Receive Transport is about to establish the ICE+DTLS connection", null, null, 2, "SUCCESS");
                }
            } catch (Exception e) {
                Object[] args = new Object[1];
                Logger2 logger = DebugLog.getLogger("VideoSDK");
                args[0] = e.getMessage();
                logger.getClass();
                Logger2.error(args);
            }
            CallSession peerState = this.room;
            java.util.ArrayList valueListener = peerState.subscriptions;
            MessageListener tokenRegistrar = peerState.messageListener;
            tokenRegistrar.getClass();
            JSONObject jSONObject = new JSONObject();
            JsonHelper.put(jSONObject, "transportId", transport.getId());
            // The DTLS parameters arrive as a JSON string and are parsed into an object before
            // they go into the request.
            JsonHelper.put(jSONObject, "dtlsParameters", JsonHelper.parseObject(str));
            TokenRegistrar response = tokenRegistrar.request("connectWebRtcTransport", jSONObject);
            // Two TransportCallback instances, with kind codes 0 and 1, are handed to a
            // SafeConsumerObserver. That observer is subscribed to the response and then added to
            // the session's subscriptions list.
            SafeConsumerObserver safeConsumerObserver = new SafeConsumerObserver(new TransportCallback(this, 0), new TransportCallback(this, 1));
            response.subscribe(safeConsumerObserver);
            valueListener.add(safeConsumerObserver);
        }
    }

    /**
     * Unlike onConnect, this runs even after the session is closed.
     */
    @Override
    public final void onConnectionStateChange(Transport transport, String str) {
        DebugLog.debug(ValueFormatUtils.concatPair("onConnectionStateChange: ", str));
        try {
            VideoSdkTelemetry videoSdkTelemetry = this.room.telemetry;
            if (videoSdkTelemetry != null) {
                videoSdkTelemetry.traceAutoComplete2("_recvTransport Event connectionStateChange " + str, null, null, 2, "SUCCESS");
            }
        } catch (Exception e) {
            Object[] args = new Object[1];
            Logger2 logger = DebugLog.getLogger("VideoSDK");
            args[0] = e.getMessage();
            logger.getClass();
            Logger2.error(args);
        }
    }
}
