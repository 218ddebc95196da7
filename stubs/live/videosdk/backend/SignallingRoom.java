// Stand-in for the meeting backend's realtime side (the protoo signalling of api.videosdk.live), which
// can't be reached here: one room of MeetingBackendStandIn, served over mockwebserver's websockets.
// No media runs: transports, producers and consumers are bookkeeping only.
package live.videosdk.backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicLong;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The peers of one room and what they share. Frames are protoo's: requests {request, id, method,
 * data}, answers {response, id, ok, data | errorCode, errorReason}, notifications {notification,
 * method, data}; every frame the server sends carries a data object.
 *
 * <p>Client requests served: requestEntry {name} (answered, then "entryResponded" {decision:
 * "allowed"}), getRouterRtpCapabilities, createWebRtcTransport, connectWebRtcTransport, join
 * {displayName, device} (answers {peers} and tells the others "newPeer"; the newcomer then gets a
 * "newConsumer" request for each stream already produced), produce {transportId, kind,
 * rtpParameters, appData} (answers {id} and sends each other joined peer a "newConsumer" request),
 * closeProducer {producerId} ("consumerClosed" to the consumers), pauseConsumer / resumeConsumer
 * {consumerId}, pubsubPublish {topic, message, payload, options{persist}} ("pubsubMessage" to the
 * topic's subscribers; kept when persist), pubsubSubscribe {topic} (answers the kept {messages}),
 * pubsubUnsubscribe {topic}, closeRoom ("roomClosed" to everyone, then the sockets close). A peer
 * whose socket goes away is gone: the others hear "consumerClosed" for its streams and
 * "peerClosed" {peerId}.
 */
public final class SignallingRoom {
    private static final AtomicLong NEXT_REQUEST_ID = new AtomicLong(1);

    public final String roomId;
    private final Map<String, Peer> peers = new LinkedHashMap<>();
    /** Kept pubsub messages by topic. */
    private final Map<String, List<JSONObject>> messages = new LinkedHashMap<>();
    private boolean closed;

    SignallingRoom(String roomId) {
        this.roomId = roomId;
    }

    /** The socket listener of a peer that connects with this id (a reconnect replaces the old one). */
    WebSocketListener connect(String peerId) {
        return new Peer(peerId);
    }

    /** Ids of the peers that joined and are still here. */
    public synchronized List<String> joinedPeerIds() {
        List<String> ids = new ArrayList<>();
        for (Peer peer : peers.values()) {
            if (peer.joined) {
                ids.add(peer.id);
            }
        }
        return ids;
    }

    public synchronized boolean isClosed() {
        return closed;
    }

    /** Whether the peer has a consumer of this id that it paused. */
    public synchronized boolean isConsumerPaused(String peerId, String consumerId) {
        Peer peer = peers.get(peerId);
        return peer != null && peer.pausedConsumers.contains(consumerId);
    }

    /** Kinds (audio, video, share) the peer produces now. */
    public synchronized List<String> producedKinds(String peerId) {
        List<String> kinds = new ArrayList<>();
        Peer peer = peers.get(peerId);
        if (peer != null) {
            for (JSONObject producer : peer.producers.values()) {
                kinds.add(producer.optString("streamKind"));
            }
        }
        return kinds;
    }

    /** One websocket: a peer of the room. */
    private final class Peer extends WebSocketListener {
        final String id;
        WebSocket socket;
        String displayName = "";
        JSONObject device = new JSONObject();
        boolean joined;
        /** Producer id to {id, kind, rtpParameters, appData, streamKind}. */
        final Map<String, JSONObject> producers = new LinkedHashMap<>();
        /** Consumer id to the producer id it receives. */
        final Map<String, String> consumers = new LinkedHashMap<>();
        final List<String> pausedConsumers = new ArrayList<>();
        final List<String> topics = new ArrayList<>();

        Peer(String id) {
            this.id = id;
        }

        @Override
        public void onOpen(WebSocket webSocket, Response response) {
            synchronized (SignallingRoom.this) {
                socket = webSocket;
                Peer previous = peers.put(id, this);
                if (previous != null && previous != this) {
                    previous.socket.cancel();
                }
            }
        }

        @Override
        public void onMessage(WebSocket webSocket, String text) {
            try {
                JSONObject frame = new JSONObject(text);
                if (frame.optBoolean("request")) {
                    JSONObject data = frame.optJSONObject("data");
                    answer(frame.getLong("id"), frame.optString("method"), data != null ? data : new JSONObject());
                }
                // Answers to the server's own requests (newConsumer) need no action.
            } catch (JSONException e) {
                webSocket.close(1003, "bad frame");
            }
        }

        @Override
        public void onClosing(WebSocket webSocket, int code, String reason) {
            webSocket.close(1000, null);
            gone();
        }

        @Override
        public void onFailure(WebSocket webSocket, Throwable t, Response response) {
            gone();
        }

        private void gone() {
            synchronized (SignallingRoom.this) {
                if (peers.get(id) != this) {
                    return;
                }
                peers.remove(id);
                for (String producerId : new ArrayList<>(producers.keySet())) {
                    closeProducer(this, producerId);
                }
                if (joined) {
                    for (Peer other : joinedOthers(this)) {
                        other.notify("peerClosed", object("peerId", id));
                    }
                }
            }
        }

        private void answer(long requestId, String method, JSONObject data) throws JSONException {
            synchronized (SignallingRoom.this) {
                if (closed) {
                    reject(requestId, 410, "room closed");
                    return;
                }
                switch (method) {
                    case "requestEntry":
                        displayName = data.optString("name");
                        accept(requestId, new JSONObject());
                        notify("entryResponded", object("decision", "allowed"));
                        return;
                    case "getRouterRtpCapabilities":
                        accept(requestId, routerRtpCapabilities());
                        return;
                    case "createWebRtcTransport":
                        // The transport answered here has fixed one-letter ICE credentials, no ICE
                        // candidates and no DTLS fingerprints, where a mediasoup WebRtcTransport
                        // answers with its own generated ICE credentials, its listening candidates
                        // and its certificate's fingerprints.
                        accept(requestId, new JSONObject()
                                .put("id", UUID.randomUUID().toString())
                                .put("iceParameters", new JSONObject().put("usernameFragment", "u").put("password", "p"))
                                .put("iceCandidates", new JSONArray())
                                .put("dtlsParameters", new JSONObject().put("role", "auto").put("fingerprints", new JSONArray())));
                        return;
                    // Answered ok without reading the request's data, so the DTLS parameters a
                    // client sends on connect are ignored, whereas a mediasoup WebRtcTransport's
                    // connect takes them and rejects a call without them.
                    case "connectWebRtcTransport":
                    case "setConsumerPreferredLayers":
                        accept(requestId, new JSONObject());
                        return;
                    case "join":
                        join(requestId, data);
                        return;
                    case "produce":
                        produce(requestId, data);
                        return;
                    case "closeProducer":
                        closeProducer(this, data.optString("producerId"));
                        accept(requestId, new JSONObject());
                        return;
                    case "pauseConsumer":
                    case "resumeConsumer":
                        String consumerId = data.optString("consumerId");
                        if (!consumers.containsKey(consumerId)) {
                            reject(requestId, 404, "consumer not found");
                            return;
                        }
                        pausedConsumers.remove(consumerId);
                        if ("pauseConsumer".equals(method)) {
                            pausedConsumers.add(consumerId);
                        }
                        accept(requestId, new JSONObject());
                        return;
                    case "pubsubPublish":
                        publish(requestId, data);
                        return;
                    case "pubsubSubscribe": {
                        String topic = data.optString("topic");
                        if (!topics.contains(topic)) {
                            topics.add(topic);
                        }
                        JSONArray kept = new JSONArray();
                        for (JSONObject message : messages.getOrDefault(topic, new ArrayList<>())) {
                            kept.put(message);
                        }
                        accept(requestId, new JSONObject().put("messages", kept));
                        return;
                    }
                    case "pubsubUnsubscribe":
                        topics.remove(data.optString("topic"));
                        accept(requestId, new JSONObject());
                        return;
                    case "closeRoom":
                        accept(requestId, new JSONObject());
                        closed = true;
                        for (Peer peer : new ArrayList<>(peers.values())) {
                            peer.notify("roomClosed", new JSONObject());
                            peer.socket.close(1000, "room closed");
                        }
                        return;
                    default:
                        reject(requestId, 404, "unknown method " + method);
                }
            }
        }

        private void join(long requestId, JSONObject data) throws JSONException {
            if (joined) {
                reject(requestId, 409, "already joined");
                return;
            }
            displayName = data.optString("displayName", displayName);
            device = data.optJSONObject("device") != null ? data.optJSONObject("device") : new JSONObject();
            JSONArray others = new JSONArray();
            for (Peer other : joinedOthers(this)) {
                others.put(other.describe());
            }
            joined = true;
            accept(requestId, new JSONObject().put("peers", others));
            for (Peer other : joinedOthers(this)) {
                other.notify("newPeer", describe());
            }
            for (Peer other : joinedOthers(this)) {
                for (JSONObject producer : other.producers.values()) {
                    newConsumer(this, other, producer);
                }
            }
        }

        private void produce(long requestId, JSONObject data) throws JSONException {
            String kind = data.optString("kind");
            if (!"audio".equals(kind) && !"video".equals(kind)) {
                reject(requestId, 400, "bad kind");
                return;
            }
            JSONObject appData = data.optJSONObject("appData") != null ? data.optJSONObject("appData") : new JSONObject();
            String producerId = UUID.randomUUID().toString();
            JSONObject producer = new JSONObject()
                    .put("id", producerId)
                    .put("kind", kind)
                    .put("rtpParameters", data.optJSONObject("rtpParameters") != null ? data.optJSONObject("rtpParameters") : new JSONObject())
                    .put("appData", appData)
                    .put("streamKind", appData.optBoolean("share") ? "share" : kind);
            producers.put(producerId, producer);
            accept(requestId, new JSONObject().put("id", producerId));
            if (joined) {
                for (Peer other : joinedOthers(this)) {
                    newConsumer(other, this, producer);
                }
            }
        }

        private void publish(long requestId, JSONObject data) throws JSONException {
            String topic = data.optString("topic");
            JSONObject message = new JSONObject()
                    .put("id", UUID.randomUUID().toString())
                    .put("topic", topic)
                    .put("message", data.optString("message"))
                    .put("senderId", id)
                    .put("senderName", displayName)
                    .put("timestamp", java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
                            .withZone(java.time.ZoneOffset.UTC).format(java.time.Instant.now()))
                    .put("payload", data.opt("payload") != null ? data.opt("payload") : JSONObject.NULL);
            JSONObject options = data.optJSONObject("options");
            if (options != null && options.optBoolean("persist")) {
                messages.computeIfAbsent(topic, key -> new ArrayList<>()).add(message);
            }
            accept(requestId, new JSONObject());
            for (Peer peer : peers.values()) {
                if (peer.topics.contains(topic)) {
                    peer.notify("pubsubMessage", message);
                }
            }
        }

        JSONObject describe() throws JSONException {
            return new JSONObject().put("id", id).put("displayName", displayName).put("device", device);
        }

        void accept(long requestId, JSONObject data) throws JSONException {
            send(new JSONObject().put("response", true).put("id", requestId).put("ok", true).put("data", data));
        }

        void reject(long requestId, int code, String reason) throws JSONException {
            send(new JSONObject().put("response", true).put("id", requestId).put("ok", false)
                    .put("errorCode", code).put("errorReason", reason).put("data", new JSONObject()));
        }

        void notify(String method, JSONObject data) {
            try {
                send(new JSONObject().put("notification", true).put("method", method).put("data", data));
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
        }

        void request(String method, JSONObject data) {
            try {
                send(new JSONObject().put("request", true).put("id", NEXT_REQUEST_ID.getAndIncrement())
                        .put("method", method).put("data", data));
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
        }

        private void send(JSONObject frame) {
            if (socket != null) {
                socket.send(frame.toString());
            }
        }
    }

    /** Joined peers other than this one. */
    private List<Peer> joinedOthers(Peer self) {
        List<Peer> others = new ArrayList<>();
        for (Peer peer : peers.values()) {
            if (peer != self && peer.joined) {
                others.add(peer);
            }
        }
        return others;
    }

    /** Asks the consuming peer to consume a producer of the producing peer. */
    private static void newConsumer(Peer consuming, Peer producing, JSONObject producer) {
        String consumerId = UUID.randomUUID().toString();
        consuming.consumers.put(consumerId, producer.optString("id"));
        try {
            consuming.request("newConsumer", new JSONObject()
                    .put("peerId", producing.id)
                    .put("producerId", producer.optString("id"))
                    .put("id", consumerId)
                    .put("kind", producer.optString("kind"))
                    .put("rtpParameters", producer.optJSONObject("rtpParameters"))
                    .put("type", "simple")
                    .put("appData", producer.optJSONObject("appData"))
                    .put("producerPaused", false));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Drops a producer; each consumer of it hears "consumerClosed". */
    private void closeProducer(Peer owner, String producerId) {
        if (owner.producers.remove(producerId) == null) {
            return;
        }
        for (Peer peer : peers.values()) {
            for (Map.Entry<String, String> consumer : new ArrayList<>(peer.consumers.entrySet())) {
                if (consumer.getValue().equals(producerId)) {
                    peer.consumers.remove(consumer.getKey());
                    peer.pausedConsumers.remove(consumer.getKey());
                    peer.notify("consumerClosed", object("consumerId", consumer.getKey()));
                }
            }
        }
    }

    /** Opus audio and VP8 video, as a mediasoup router offers them. */
    private static JSONObject routerRtpCapabilities() throws JSONException {
        // A fixed list of two codecs and two header extensions, where a mediasoup router's
        // capabilities are built from the media codecs it was created with.
        JSONArray codecs = new JSONArray()
                .put(new JSONObject().put("kind", "audio").put("mimeType", "audio/opus").put("clockRate", 48000)
                        .put("channels", 2).put("preferredPayloadType", 100))
                .put(new JSONObject().put("kind", "video").put("mimeType", "video/VP8").put("clockRate", 90000)
                        .put("preferredPayloadType", 101));
        JSONArray headerExtensions = new JSONArray()
                .put(new JSONObject().put("kind", "audio").put("uri", "urn:ietf:params:rtp-hdrext:sdes:mid").put("preferredId", 1))
                .put(new JSONObject().put("kind", "video").put("uri", "urn:3gpp:video-orientation").put("preferredId", 4));
        return new JSONObject().put("codecs", codecs).put("headerExtensions", headerExtensions);
    }

    private static JSONObject object(String key, Object value) {
        try {
            return new JSONObject().put(key, value);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
