/*
 * Serves a call session as a producer listener, a consumer listener and a JSON callback at once.
 * As a JSON callback it fills an outgoing object with the send transport id and the audio
 * producer's RTP parameters and app data. When a producer's transport closes, the type given at
 * construction picks which of the session's producers to tear down: its id is removed from the
 * controller, every pending callback is told, and the session field is cleared. When a consumer's
 * transport closes, that consumer is dropped from the session's consumer map.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import io.github.garvitia.mediasoup.Consumer;
import io.github.garvitia.mediasoup.Producer;

import java.util.ArrayList;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;

public final class ProducerTransportListener implements Producer.Listener, JsonCallback, Consumer.Listener {
    /**
     * Selects the producer slot on transport close: 0 is the video producer, 2 the audio producer,
     * and any other value the share producer.
     */
    public final int type;
    public final CallSession session;

    public ProducerTransportListener(CallSession session, int type) {
        this.type = type;
        this.session = session;
    }

    @Override
    public void onResult(JSONObject obj) {
        CallSession callSession = this.session;
        JsonHelper.put(obj, "transportId", callSession.sendTransport.getId());
        JsonHelper.put(obj, "kind", "audio");
        // Needs audioProducer to be set; its RTP parameters and app data are held as strings and
        // parsed back into JSON objects here.
        JsonHelper.put(obj, "rtpParameters", JsonHelper.parseObject((String) callSession.audioProducer.rtpParameters.getValue()));
        JsonHelper.put(obj, "appData", JsonHelper.parseObject((String) callSession.audioProducer.appData.getValue()));
    }

    @Override // io.github.garvitia.mediasoup.Producer.Listener
    public void onTransportClose(Producer producer) {
        switch (this.type) {
            case 0: {
                CallSession callSession = this.session;
                DebugLog.logProducerEvent();
                Producer videoProducer = callSession.videoProducer;
                // The null check makes a repeated close do nothing; the field is cleared only
                // after the loop because each listener call reads the id from it.
                if (videoProducer != null) {
                    ((Controller) callSession.controller).removeId(videoProducer.getId());
                    for (PendingCall listener : (ArrayList<PendingCall>) AppGlobals.pendingCallbacks) {
                        listener.onProducerClosed(callSession.videoProducer.getId());
                    }
                    callSession.videoProducer = null;
                }
                return;
            }
            case 2: {
                CallSession callSession = this.session;
                DebugLog.logProducerEvent();
                Producer audioProducer = callSession.audioProducer;
                if (audioProducer != null) {
                    ((Controller) callSession.controller).removeId(audioProducer.getId());
                    for (PendingCall listener : (ArrayList<PendingCall>) AppGlobals.pendingCallbacks) {
                        listener.onProducerClosed(callSession.audioProducer.getId());
                    }
                    callSession.audioProducer = null;
                }
                return;
            }
            default: {
                CallSession callSession = this.session;
                DebugLog.logProducerEvent();
                Producer shareProducer = callSession.shareProducer;
                if (shareProducer != null) {
                    ((Controller) callSession.controller).removeId(shareProducer.getId());
                    for (PendingCall listener : (ArrayList<PendingCall>) AppGlobals.pendingCallbacks) {
                        listener.onProducerClosed(callSession.shareProducer.getId());
                    }
                    callSession.shareProducer = null;
                }
                return;
            }
        }
    }

    @Override // io.github.garvitia.mediasoup.Consumer.Listener
    public void onTransportClose(Consumer consumer) {
        CallSession callSession = this.session;
        ((ConcurrentHashMap) callSession.consumers).remove(consumer.getId());
        DebugLog.logConsumerEvent();
    }
}
