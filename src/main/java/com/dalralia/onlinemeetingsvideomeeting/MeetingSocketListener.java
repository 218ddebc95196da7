/*
 * OkHttp WebSocket callbacks for a meeting signaling connection. They keep the shared
 * WebSocketTransport's socket, connected flag, closed flag and retry count current, parse each
 * text frame as a request, response or notification, and hand the results to the MessageListener's
 * ConnectionListener. Requests and notifications are posted to the CallSession handler, while
 * responses are matched by id against pendingRequests and complete that request's callback. Once
 * socketClient.closed is set, the open, text-message, close and failure callbacks do nothing.
 * Failures schedule reconnects with a growing delay until the retries run out.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import android.os.Handler;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okio.ByteString;

import org.json.JSONException;
import org.json.JSONObject;

public final class MeetingSocketListener extends WebSocketListener {

    /**
     * Transport whose socket, flags, retry state, handler and listener this class reads and
     * updates directly.
     */
    public final WebSocketTransport socketClient;

    public MeetingSocketListener(WebSocketTransport socketClient) {
        this.socketClient = socketClient;
    }

    @Override
    public final void onOpen(WebSocket webSocket, Response response) {
        if(!this.socketClient.closed) {

            DebugLog.trace();

            // The connected flag is later read by onFailure to choose which state task to post.
            this.socketClient.webSocket = webSocket;
            this.socketClient.connected = true;

            MessageListener messageListener = this.socketClient.listener;
            if(messageListener != null && !messageListener.closed){

                MediaCodecPresets.logMessage(4, "Peer", "onOpen()");

                CallSession peerState = (CallSession) ((ConnectionListener)messageListener.connectionListener).value;

                // Every pending callback in AppGlobals is told the meeting is connected before the
                // session task is posted.
                for(PendingCall bundle : (ArrayList<PendingCall>) AppGlobals.pendingCallbacks) {
                    bundle.notifyState("CONNECTED");
                }

                // Telemetry errors are only logged, so they cannot stop the connect handling
                // below.
                try {
                    VideoSdkTelemetry tracker = peerState.telemetry;
                    if(tracker != null) {
                        tracker.traceAutoComplete2("Meeting is in CONNECTED State", null, null, 2, "SUCCESS");
                    }
                } catch (Exception e) {
                    Logger2 logger = DebugLog.getLogger("VideoSDK");
                    logger.error(new Object[]{e.getMessage()});
                }

                DebugLog.trace();
                // Session work is posted to the CallSession handler instead of running on OkHttp's
                // socket thread.
                peerState.handler.post(new MeetingTask(peerState,1));
            }

            // Resetting the count after a successful open means the next failure waits 1000 ms
            // again.
            if(this.socketClient.state.retryCount !=0) {
                this.socketClient.state.retryCount = 0;
            }
        }
    }

    // Parses a request, response or notification message; returns null when the message is invalid
    private static SlotBase parse(String rawData) {
        MediaCodecPresets.logMessage(4, "message", "parse() ");

        JSONObject object;
        try {
            object = new JSONObject(rawData);
        } catch (JSONException e) {
            MediaCodecPresets.logMessage(2, "message", "parse() | invalid JSON: " + e.getMessage());
            return null;
        }

        // The type flags are checked in the order request, response, notification, so a message
        // with several flags set is treated as the first one found.
        if(object.optBoolean("request")) {
            String method = object.optString("method");
            long id = object.optLong("id");
            if(TextUtils.isEmpty(method)) {
                MediaCodecPresets.logMessage(2, "message", "parse() | missing/invalid method field. rawData: " + rawData);
                return null;
            }
            // optLong returns 0 for a missing or non-numeric id, so 0 is rejected as an id.
            if(id == 0L) {
                MediaCodecPresets.logMessage(2, "message", "parse() | missing/invalid id field. rawData: " + rawData);
                return null;
            }
            TimedTextNode request = new TimedTextNode(object.optJSONObject("data"), 4);
            request.text = method;
            request.id = id;
            return request;
        }

        if(object.optBoolean("response")) {
            long id = object.optLong("id");
            if(id == 0L) {
                MediaCodecPresets.logMessage(2, "message", "parse() | missing/invalid id field. rawData: " + rawData);
                return null;
            }
            MetaDataNode response;
            // A missing ok also counts as failure. For example,
            // {"response":true,"id":7,"ok":false,"errorCode":500,"errorReason":"busy"} yields
            // start 7, flag false, end 500 and label "busy".
            if(!object.optBoolean("ok")) {
                long errorCode = object.optLong("errorCode");
                String errorReason = object.optString("errorReason");
                response = new MetaDataNode(4);
                response.start = id;
                response.flag = false;
                response.end = errorCode;
                response.label = errorReason;
            } else {
                response = new MetaDataNode(object.optJSONObject("data"), 4);
                response.start = id;
                response.flag = true;
            }
            return response;
        }

        if(!object.optBoolean("notification")) {
            MediaCodecPresets.logMessage(2, "message", "parse() | missing request/response field. rawData: " + rawData);
            return null;
        }

        String method = object.optString("method");
        if(TextUtils.isEmpty(method)) {
            MediaCodecPresets.logMessage(2, "message", "parse() | missing/invalid method field. rawData: " + rawData);
            return null;
        }
        TextNode notification = new TextNode(object.optJSONObject("data"), 4);
        notification.text = method;
        return notification;
    }

    @Override
    public final void onMessage(WebSocket webSocket, String rawData) {
        DebugLog.trace();

        // Frames that arrive after close, frames that cannot be parsed and frames with no open
        // listener are dropped without notice.
        if(this.socketClient.closed) return;

        SlotBase slotBase = parse(rawData);
        if(slotBase == null) return;

        MessageListener messageListener = this.socketClient.listener;
        if(messageListener == null || messageListener.closed) return;

        MediaCodecPresets.logMessage(4, "Peer", "onMessage()");

        ConnectionListener connectionListener = (ConnectionListener) messageListener.connectionListener;

        if(slotBase instanceof TimedTextNode) {

            TimedTextNode timedTextNode = (TimedTextNode)slotBase;
            // The request is wrapped together with the listener and posted, along with the
            // connection listener, to the session handler.
            WrapArrayNode wrapArrayNode = new WrapArrayNode(messageListener,timedTextNode,17,false);
            DebugLog.trace(new Object[]{((JSONObject)timedTextNode.data).toString()});

            CallSession peerState = (CallSession) connectionListener.value;
            peerState.handler.post(new com.facebook.login.OooO00o(connectionListener,timedTextNode,wrapArrayNode,10));

        } else if(slotBase instanceof MetaDataNode) {

            HashMap pendingRequests = (HashMap) messageListener.pendingRequests;
            // remove both looks up and retires the pending entry, so a second response with the
            // same id is reported as unmatched. The entry's runnable is then removed from the
            // handler so it no longer runs.
            RequestTimeoutTask pendingWrap = (RequestTimeoutTask) pendingRequests.remove(Long.valueOf(((MetaDataNode)slotBase).start));
            if(pendingWrap == null) {
                MediaCodecPresets.logMessage(2, "Peer", "received response does not match any sent request [id:" + ((MetaDataNode)slotBase).start+"]");
                return;
            }

            ((Handler) pendingWrap.client.handler).removeCallbacks(pendingWrap);

            // On success, the response data goes as a JSON string to the subscriber unless the
            // observer is disposed. On failure, onFailure receives the server's error code and
            // reason.
            if(((MetaDataNode)slotBase).flag) {
                String data =  ((JSONObject) ((MetaDataNode)slotBase).data).toString();
                MediaCodecPresets.logMessage(4, "Peer", "request() " + pendingWrap.requestTag + " success, " + data);

                CallbackObserver callback = (CallbackObserver)pendingWrap.callback.observer;
                if(!callback.isDisposed()) {

                    if(data == null) {
                        callback.onError(new NullPointerException("onNext called with null. Null values are generally not allowed in 2.x operators and sources."));
                    } else if (!callback.isDisposed()) {
                         ((SubscriberCallback)callback.observer).onNext(data);
                    }
                }
                return;
            }

            long errorCode = ((MetaDataNode)slotBase).end;
            String errorReason =  ((MetaDataNode)slotBase).label;
            MediaCodecPresets.logMessage(3, "Peer", "request() " + pendingWrap.requestTag + " fail, " + errorCode + ", " + errorReason);
            pendingWrap.callback.onFailure(errorCode, errorReason);

        } else if(slotBase instanceof TextNode) {

            TextNode textNode = (TextNode) slotBase;
            ((JSONObject)textNode.data).toString();
            DebugLog.trace();

            // Notifications are not matched against pendingRequests; they go straight to the
            // session handler.
            CallSession peerState = (CallSession) connectionListener.value;
            peerState.handler.post(new com.facebook.OooOooo(26,connectionListener,textNode));
        }
    }

    @Override
    public final void onMessage(WebSocket webSocket, ByteString bytes) {
        // Binary frames are only traced, and no message is built from them.
        DebugLog.trace();
    }

    @Override
    public final void onClosing(WebSocket webSocket, int i, String s) {
        // Nothing happens on closing; the cleanup waits for onClosed.
        DebugLog.info();
    }

    @Override
    public final void onClosed(WebSocket webSocket, int i, String s) {
        DebugLog.info();
        if(this.socketClient.closed) {return;}
        // Setting closed first turns any repeated close or failure callbacks into no-ops.
        this.socketClient.closed = true;
        this.socketClient.connected = false;

        SampleSource connectionState = this.socketClient.state;
        if(connectionState.retryCount != 0) {
            connectionState.retryCount = 0;
        }

        MessageListener messageListener = this.socketClient.listener;
        if(messageListener != null && !messageListener.closed) {
            MediaCodecPresets.logMessage(3, "Peer", "onClose()");
            // Marking the listener closed ensures onDisconnected runs at most once, whether from
            // here or from onFailure.
            messageListener.closed = true;
            ((ConnectionListener)messageListener.connectionListener).onDisconnected();
        }
    }

    @Override
    public final void onFailure(WebSocket webSocket, Throwable throwable, Response response) {

        DebugLog.info();
        if(this.socketClient.closed) {return;}

        SampleSource state = this.socketClient.state;
        // Exponential backoff capped at 8 seconds; -1 means give up after 10 retries
        int reconnectionInterval = state.retryCount > 10 ? -1 : Math.min((int)(Math.pow(2.0D, state.retryCount) *1000), 8000);
        // Example delays: retryCount 0 gives 1000 ms, 2 gives 4000 ms, 3 through 10 give 8000 ms,
        // and 11 gives up. This method only reads and resets retryCount; it never increments it.
        if(reconnectionInterval == -1) {

            DebugLog.error();
            // Giving up closes the transport for good, so later callbacks are ignored.
            this.socketClient.closed = true;
            MessageListener messageListener = this.socketClient.listener;
            if(messageListener != null && !messageListener.closed) {
                MediaCodecPresets.logMessage(3, "Peer", "onClose()");
                messageListener.closed = true;
                ((ConnectionListener)messageListener.connectionListener).onDisconnected();
            }

            if(state.retryCount != 0) {
                state.retryCount = 0;
            }

        } else {

            DebugLog.trace();
            WebSocketTransport socketClient = this.socketClient;
            // The reconnect task runs on the transport's handler after the computed delay.
            socketClient.handler.postDelayed(new ReconnectTask(socketClient,1), reconnectionInterval);

            MessageListener messageListener = this.socketClient.listener;
            if(messageListener != null) {
                boolean connected = this.socketClient.connected;
                CallSession peerState;
                ConnectionListener connectionListener = (ConnectionListener) messageListener.connectionListener;
                // connected is set by onOpen and is not cleared in this method. When true it
                // selects MeetingStateTask mode 2 (logged as onFail); otherwise mode 1 (logged as
                // onDisconnected) is posted.
                if(connected) {
                    if(!messageListener.closed) {
                        MediaCodecPresets.logMessage(2, "Peer", "onFail()");
                        peerState = (CallSession) connectionListener.value;
                        peerState.handler.post(new MeetingStateTask(connectionListener, 2));
                    }
                } else if(!messageListener.closed) {
                        MediaCodecPresets.logMessage(3, "Peer", "onDisconnected()");
                        peerState = (CallSession) connectionListener.value;
                        peerState.handler.post(new MeetingStateTask(connectionListener,1));
                }
            }

        }
    }
}
