package com.dalralia.onlinemeetingsvideomeeting;

import android.os.Handler;
import android.os.HandlerThread;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.WebSocket;

/**
 * The signalling socket (OkHttp WebSocket, subprotocol "protoo") to one url. MeetingSocketListener
 * gets its events; a failed socket is opened again by ReconnectTask.
 */
public final class WebSocketTransport {
    public final String url;
    public final OkHttpClient client = new OkHttpClient();
    /** The transport's own thread: reconnects and request timeouts. */
    public final Handler handler;
    /** Retry bookkeeping: retryCount counts failed attempts since the last open. */
    public final SampleSource state = new SampleSource(0);
    public WebSocket webSocket;
    public boolean connected;
    public boolean closed;
    public MessageListener listener;

    public WebSocketTransport(String url) {
        this.url = url;
        HandlerThread thread = new HandlerThread("WebSocketTransport");
        thread.start();
        this.handler = new Handler(thread.getLooper());
    }

    /** Opens the socket; MeetingSocketListener stores it once open. */
    public void connect() {
        Request request = new Request.Builder()
                .url(url)
                .addHeader("Sec-WebSocket-Protocol", "protoo")
                .build();
        client.newWebSocket(request, new MeetingSocketListener(this));
    }

    public boolean sendMessage(String text) {
        WebSocket socket = webSocket;
        return !closed && socket != null && socket.send(text);
    }

    public void close() {
        if (closed) {
            return;
        }
        closed = true;
        connected = false;
        if (webSocket != null) {
            webSocket.close(1000, "bye");
        }
        handler.getLooper().quitSafely();
    }
}
