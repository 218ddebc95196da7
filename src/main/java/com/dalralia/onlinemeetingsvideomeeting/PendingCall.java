package com.dalralia.onlinemeetingsvideomeeting;

import android.util.Log;

import io.github.garvitia.mediasoup.Producer;

import java.util.List;

import org.json.JSONObject;

/**
 * An entry of AppGlobals.pendingCallbacks, told about the engine's events. Kind 0 belongs to a
 * meeting (owner is its CallSession) and passes the events on to the meeting's listeners; kind 1
 * belongs to the pubsub (owner is its AnnotationMap) and hands out pubsub messages.
 */
public final class PendingCall {
    public final Object owner;
    public final int kind;

    public PendingCall(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    /** The socket opened ("CONNECTED"). */
    public void notifyState(String state) {
        onStateChanged(state);
    }

    /** The connection state changed ("CONNECTED", "DISCONNECTED", "FAILED"). */
    public void onStateChanged(String state) {
        if (kind == 0) {
            CallSession.postEvent(owner, state, CallTask.CONNECTION_STATE);
        }
    }

    /** An action failed, with {code, message}. */
    public void onError(JSONObject error) {
        Log.w("PendingCall", "meeting error " + error);
    }

    public void notify(JSONObject error) {
        onError(error);
    }

    /** A peer already in the room at join time. */
    public void onPeerJoined(String peerId, JSONObject peer, Callback2 trace) {
        if (kind == 0) {
            ((CallSession) owner).addPeer(peerId, peer);
        }
    }

    public void onProducerClosed(String producerId) {
        Log.d("PendingCall", "producer closed " + producerId);
    }

    /**
     * The screen share's producer was made (null when it could not be). Kind 0: the meeting's own
     * share shows as the local participant's "share" stream, and the presenter changes.
     */
    public void onShareProducer(Producer producer) {
        if (kind == 0 && producer != null && ((CallSession) owner).shareProducer == producer) {
            CallSession meeting = (CallSession) owner;
            meeting.localParticipant.addStream(new TrackEvent("share", meeting.shareTrack, null));
            CallSession.postEvent(meeting, meeting.peerId, CallTask.PRESENTER_CHANGED);
        }
    }

    /** Kind 1: gives the message to the topic's subscribers on the main thread. */
    public void onPubSubMessage(PubSubMessage message) {
        if (kind != 1) {
            return;
        }
        List subscribers = (List) ((AnnotationMap) owner).annotations.get(message.topic);
        if (subscribers != null) {
            for (Object subscriber : subscribers.toArray()) {
                CallSession.postEvent(subscriber, message, CallTask.PUBSUB_MESSAGE);
            }
        }
    }
}
