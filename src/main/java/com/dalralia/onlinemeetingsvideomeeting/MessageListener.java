package com.dalralia.onlinemeetingsvideomeeting;

import android.os.Handler;
import android.util.Log;

import java.security.SecureRandom;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The protoo peer on one signalling socket. A request is {request, id, method, data}; its answer
 * comes back by id (see MeetingSocketListener) or times out. Server requests and notifications go
 * to {@link #connectionListener}, whose value is the meeting.
 */
public final class MessageListener {
    private static final SecureRandom RANDOM = new SecureRandom();

    public final WebSocketTransport transport;
    public final ConnectionListener connectionListener;
    /** Runs the request timeouts. */
    public final Handler handler;
    /** Requests waiting for their answer, by id (RequestTimeoutTask). */
    public final HashMap pendingRequests = new HashMap();
    public boolean closed;

    public MessageListener(WebSocketTransport transport, ConnectionListener connectionListener) {
        this.transport = transport;
        this.connectionListener = connectionListener;
        this.handler = transport.handler;
        transport.listener = this;
        transport.connect();
    }

    /** A request whose answer (the data string) is delivered to a subscriber or awaited. */
    public TokenRegistrar request(String method, JSONObject data) {
        return new TokenRegistrar(this, method, data);
    }

    /** Sends a request and waits for its data string. */
    public String send(String method, JSONObject data) throws MeetingException {
        return request(method, data).blockingGet();
    }

    public String sendRequest(String method, JSONObject data) throws MeetingException {
        return send(method, data);
    }

    /** Sends one request and arms its timeout; a closed peer or a failed send rejects at once. */
    public void dispatch(String method, JSONObject data, RequestCallback callback) {
        if (closed) {
            callback.onError(500, "peer closed");
            return;
        }
        long id = 0;
        while (id == 0) {
            id = RANDOM.nextInt(10_000_000);
        }
        JSONObject request = new JSONObject();
        try {
            request.put("request", true);
            request.put("id", id);
            request.put("method", method);
            request.put("data", data != null ? data : new JSONObject());
        } catch (JSONException e) {
            callback.onError(500, "bad request");
            return;
        }
        // The timeout grows with the number of requests already waiting, as protoo's does.
        long timeout = (long) (1500 * (15 + 0.1 * pendingRequests.size()));
        synchronized (pendingRequests) {
            pendingRequests.put(id, new RequestTimeoutTask(this, id, method, timeout, callback));
        }
        if (!transport.sendMessage(request.toString())) {
            RequestTimeoutTask task;
            synchronized (pendingRequests) {
                task = (RequestTimeoutTask) pendingRequests.remove(id);
            }
            if (task != null) {
                handler.removeCallbacks(task);
                callback.onError(500, "send failed");
            }
        }
    }

    /** Answers a server request. */
    public void respond(JSONObject response) {
        if (!transport.sendMessage(response.toString())) {
            Log.w("Peer", "response not sent");
        }
    }

    /** Closes the socket; waiting requests are rejected. */
    public void close() {
        if (closed) {
            return;
        }
        closed = true;
        transport.close();
        Object[] waiting;
        synchronized (pendingRequests) {
            waiting = pendingRequests.values().toArray();
            pendingRequests.clear();
        }
        for (Object entry : waiting) {
            RequestTimeoutTask task = (RequestTimeoutTask) entry;
            handler.removeCallbacks(task);
            task.callback.onError(500, "peer closed");
        }
    }
}
