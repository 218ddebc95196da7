package com.dalralia.onlinemeetingsvideomeeting;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * A person in the meeting, local or remote, with its streams keyed by kind. Stream listeners hear
 * onProgress when a stream starts and onResult when it ends, on the main thread.
 */
public final class Participant {
    public final CallSession meeting;
    public final String id;
    public String displayName;
    public final boolean local;
    public final HashMap<String, TrackEvent> streams = new HashMap<>();
    public final ArrayList<ResultCallback5> listeners = new ArrayList<>();

    public Participant(CallSession meeting, String id, String displayName, boolean local) {
        this.meeting = meeting;
        this.id = id;
        this.displayName = displayName;
        this.local = local;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return displayName;
    }

    /** The streams by kind (a raw map: the one-to-one screen reads its entries untyped). */
    public Map getStreams() {
        return streams;
    }

    public Map<String, TrackEvent> getTracks() {
        return streams;
    }

    /** The streams, under the name the grid's network icon holder uses. */
    public Map OooO0oo() {
        return streams;
    }

    public boolean isLocal() {
        return local;
    }

    /** Adds a stream listener; every listener added stays until removeAllListeners or release. */
    public void setTrackListener(ResultCallback5 listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeAllListeners() {
        listeners.clear();
    }

    /** Forgets the listeners and streams of a participant that is gone. */
    public void release() {
        listeners.clear();
        streams.clear();
    }

    /**
     * Asks the server for the video quality of this participant's streams: "low", "med" or "high"
     * (spatial layer 0, 1 or 2).
     */
    public void sendMessage(String quality) {
        int layer = "low".equals(quality) ? 0 : "med".equals(quality) ? 1 : 2;
        MessageListener signalling = meeting.messageListener;
        if (signalling == null) {
            return;
        }
        for (TrackEvent stream : streams.values()) {
            if (stream.consumerId != null && !"audio".equals(stream.kind)) {
                try {
                    JSONObject data = new JSONObject();
                    data.put("consumerId", stream.consumerId);
                    data.put("spatialLayer", layer);
                    data.put("temporalLayer", 2);
                    signalling.request("setConsumerPreferredLayers", data).sendWithoutWaiting();
                } catch (org.json.JSONException e) {
                    CallSession.reportError(e);
                }
            }
        }
    }

    /** A stream started: stored under its kind, listeners hear onProgress. */
    public void addStream(TrackEvent stream) {
        streams.put(stream.kind, stream);
        CallSession.postEvent(this, stream, CallTask.STREAM_ENABLED);
    }

    /** A stream ended: removed, listeners hear onResult. */
    public void removeStream(String kind) {
        TrackEvent stream = streams.remove(kind);
        if (stream != null) {
            CallSession.postEvent(this, stream, CallTask.STREAM_DISABLED);
        }
    }

    public TrackEvent findConsumerStream(String consumerId) {
        for (TrackEvent stream : streams.values()) {
            if (consumerId.equals(stream.consumerId)) {
                return stream;
            }
        }
        return null;
    }
}
