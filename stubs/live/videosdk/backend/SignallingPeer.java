// Stand-in for another meeting participant: a small protoo client that speaks to the backend
// stand-in's signalling as the app does, for runs and tests to drive. It carries no media.
package live.videosdk.backend;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.Predicate;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One participant: {@link #connect} opens ws://host:port/?roomId=&peerId=&secret=&mode=, then
 * requestEntry / join / produce / publish / subscribe / closeRoom / leave send the app's requests
 * and wait for their answers. Every notification and server request it gets is recorded in
 * {@link #received} (as {method, data}); "newConsumer" requests are accepted.
 */
public final class SignallingPeer implements AutoCloseable {
    private static final long TIMEOUT_SECONDS = 10;

    public final String peerId;
    public final String displayName;
    /** Notifications and server requests, in arrival order: {method, data}. */
    public final List<JSONObject> received = new ArrayList<>();

    private final OkHttpClient client = new OkHttpClient();
    private final AtomicLong nextId = new AtomicLong(1);
    private final Map<Long, CompletableFuture<JSONObject>> pending = new ConcurrentHashMap<>();
    private final CountDownLatch opened = new CountDownLatch(1);
    private WebSocket socket;

    public SignallingPeer(String peerId, String displayName) {
        this.peerId = peerId;
        this.displayName = displayName;
    }

    /** Opens the socket to the room and waits until it is open. */
    public SignallingPeer connect(MeetingBackendStandIn backend, String roomId) throws InterruptedException {
        String url = backend.baseUrl().replaceFirst("^http", "ws") + "/?roomId=" + roomId + "&peerId=" + peerId
                + "&secret=" + backend.token() + "&mode=CONFERENCE";
        socket = client.newWebSocket(new Request.Builder().url(url).addHeader("Sec-WebSocket-Protocol", "protoo").build(),
                new WebSocketListener() {
                    @Override
                    public void onOpen(WebSocket webSocket, Response response) {
                        opened.countDown();
                    }

                    @Override
                    public void onMessage(WebSocket webSocket, String text) {
                        receive(text);
                    }

                    @Override
                    public void onFailure(WebSocket webSocket, Throwable t, Response response) {
                        for (CompletableFuture<JSONObject> waiting : pending.values()) {
                            waiting.completeExceptionally(t);
                        }
                    }
                });
        if (!opened.await(TIMEOUT_SECONDS, TimeUnit.SECONDS)) {
            throw new IllegalStateException("signalling socket did not open");
        }
        return this;
    }

    /** Connects, asks for entry and joins: the answer of join ({peers}). */
    public JSONObject enter(MeetingBackendStandIn backend, String roomId) throws Exception {
        connect(backend, roomId);
        request("requestEntry", new JSONObject().put("name", displayName));
        return join();
    }

    public JSONObject join() throws Exception {
        return request("join", new JSONObject().put("displayName", displayName)
                .put("device", new JSONObject().put("flag", "android").put("name", "SignallingPeer").put("version", "1")));
    }

    /** Produces a stream ("audio", "video", or "share" = video with appData share); its producer id. */
    public String produce(String stream) throws Exception {
        String kind = "share".equals(stream) ? "video" : stream;
        JSONObject appData = "share".equals(stream) ? new JSONObject().put("share", true) : new JSONObject();
        return request("produce", new JSONObject().put("transportId", "t-" + peerId).put("kind", kind)
                .put("rtpParameters", new JSONObject()).put("appData", appData)).getString("id");
    }

    public void closeProducer(String producerId) throws Exception {
        request("closeProducer", new JSONObject().put("producerId", producerId));
    }

    /** Subscribes to a topic: the kept messages' answer ({messages}). */
    public JSONObject subscribe(String topic) throws Exception {
        return request("pubsubSubscribe", new JSONObject().put("topic", topic));
    }

    public void publish(String topic, String message, boolean persist) throws Exception {
        request("pubsubPublish", new JSONObject().put("topic", topic).put("message", message)
                .put("payload", JSONObject.NULL).put("options", new JSONObject().put("persist", persist)));
    }

    /** Ends the meeting for everyone. */
    public void closeRoom() throws Exception {
        request("closeRoom", new JSONObject());
    }

    /** Leaves: the socket closes and the others hear "peerClosed". */
    public void leave() {
        if (socket != null) {
            socket.close(1000, "bye");
        }
    }

    @Override
    public void close() {
        leave();
    }

    /** Sends a request and waits for its answer's data; a refusal throws. */
    public JSONObject request(String method, JSONObject data) throws Exception {
        long id = nextId.getAndIncrement();
        CompletableFuture<JSONObject> answer = new CompletableFuture<>();
        pending.put(id, answer);
        socket.send(new JSONObject().put("request", true).put("id", id).put("method", method).put("data", data).toString());
        try {
            return answer.get(TIMEOUT_SECONDS, TimeUnit.SECONDS);
        } finally {
            pending.remove(id);
        }
    }

    /** Waits for the first received {method, data} of this method whose data matches. */
    public JSONObject await(String method, Predicate<JSONObject> matches) throws InterruptedException {
        long end = System.currentTimeMillis() + TIMEOUT_SECONDS * 1000;
        while (System.currentTimeMillis() < end) {
            JSONObject found = find(method, matches);
            if (found != null) {
                return found;
            }
            Thread.sleep(10);
        }
        throw new IllegalStateException(peerId + " got no " + method + "; got " + received);
    }

    /** The first received {method, data} of this method whose data matches, or null. */
    public JSONObject find(String method, Predicate<JSONObject> matches) {
        synchronized (received) {
            for (JSONObject message : received) {
                if (method.equals(message.optString("method")) && matches.test(message.optJSONObject("data"))) {
                    return message;
                }
            }
        }
        return null;
    }

    private void receive(String text) {
        try {
            JSONObject frame = new JSONObject(text);
            if (frame.optBoolean("response")) {
                CompletableFuture<JSONObject> waiting = pending.get(frame.getLong("id"));
                if (waiting != null) {
                    if (frame.optBoolean("ok")) {
                        waiting.complete(frame.optJSONObject("data") != null ? frame.optJSONObject("data") : new JSONObject());
                    } else {
                        waiting.completeExceptionally(new IllegalStateException(
                                frame.optLong("errorCode") + " " + frame.optString("errorReason")));
                    }
                }
                return;
            }
            JSONObject data = frame.optJSONObject("data") != null ? frame.optJSONObject("data") : new JSONObject();
            synchronized (received) {
                received.add(new JSONObject().put("method", frame.optString("method")).put("data", data));
            }
            if (frame.optBoolean("request")) {
                socket.send(new JSONObject().put("response", true).put("id", frame.getLong("id")).put("ok", true)
                        .put("data", new JSONObject()).toString());
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
