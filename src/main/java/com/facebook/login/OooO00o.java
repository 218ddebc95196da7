package com.facebook.login;

import com.dalralia.onlinemeetingsvideomeeting.CallSession;
import com.dalralia.onlinemeetingsvideomeeting.ConnectionListener;
import com.dalralia.onlinemeetingsvideomeeting.MetadataLoaderCallback;
import com.dalralia.onlinemeetingsvideomeeting.TimedTextNode;
import com.dalralia.onlinemeetingsvideomeeting.WrapArrayNode;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.ThreadPoolExecutor;

import org.json.JSONObject;

/**
 * Runnable chosen by kind:
 * <ul>
 * <li>5: loads the emoji font metadata for a ConnectCallback loader (first = loader, second =
 * callback, third = its one-thread executor). No font provider is installed here, so the callback
 * hears the failure; the executor is shut down either way.</li>
 * <li>10: a protoo request from the server (first = the peer's ConnectionListener, second = the
 * request, third = its responder), handed to the meeting.</li>
 * <li>15: runs a task (first, a Callable or Runnable) for a TaskCompletionSource (third); a Task
 * result completes it when that task completes, on the executor (second).</li>
 * </ul>
 *
 * Signalling names chosen for the server side (they are not in the app's code):
 * <ul>
 * <li>server requests: "newConsumer" {peerId, producerId, id, kind, rtpParameters, type, appData,
 * producerPaused}, answered {} (anything else is rejected);</li>
 * <li>notifications (com.facebook.OooOooo kind 26 → CallSession.onNotification): "entryResponded"
 * {decision: "allowed"|"denied"} (the answer to requestEntry, which starts the join), "newPeer"
 * {id, displayName, device}, "peerClosed" {peerId}, "consumerClosed" / "consumerPaused" /
 * "consumerResumed" {consumerId}, "activeSpeaker" {peerId}, "pubsubMessage" {id, topic, message,
 * senderId, senderName, timestamp, payload}, "recordingStarted" {}, "recordingStopped" {},
 * "roomClosed" {};</li>
 * <li>client requests added by the engine: "createWebRtcTransport" {forceTcp, producing,
 * consuming, sctpCapabilities} answering {id, iceParameters, iceCandidates, dtlsParameters},
 * "produce" {transportId, kind, rtpParameters, appData} answering {id}, "closeProducer"
 * {producerId}, and "setConsumerPreferredLayers" {consumerId, spatialLayer, temporalLayer}.</li>
 * </ul>
 */
public final class OooO00o implements Runnable, OnCompleteListener {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    public OooO00o(Object first, Object second, Object third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 5:
                try {
                    ((MetadataLoaderCallback) second).onFailed(
                            new RuntimeException("EmojiCompat font provider not available on this device."));
                } finally {
                    ((ThreadPoolExecutor) third).shutdown();
                }
                return;
            case 10: {
                ConnectionListener listener = (ConnectionListener) first;
                TimedTextNode request = (TimedTextNode) second;
                JSONObject data = request.data != null ? (JSONObject) request.data : new JSONObject();
                ((CallSession) listener.value).onServerRequest(request.text, data, (WrapArrayNode) third);
                return;
            }
            default: {
                TaskCompletionSource completion = (TaskCompletionSource) third;
                try {
                    Object result;
                    if (first instanceof Callable) {
                        result = ((Callable) first).call();
                    } else {
                        ((Runnable) first).run();
                        result = null;
                    }
                    if (result instanceof Task) {
                        ((Task) result).addOnCompleteListener((Executor) second, this);
                    } else {
                        completion.trySetResult(result);
                    }
                } catch (Exception e) {
                    completion.trySetException(e);
                }
            }
        }
    }

    /** Kind 15: the task returned by the work completed. */
    @Override
    public void onComplete(Task task) {
        TaskCompletionSource completion = (TaskCompletionSource) third;
        if (task.isSuccessful()) {
            completion.trySetResult(task.getResult());
        } else if (task.getException() != null) {
            completion.trySetException(task.getException());
        } else {
            completion.trySetException(new java.util.concurrent.CancellationException("Task cancelled"));
        }
    }
}
