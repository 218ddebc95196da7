package com.facebook;

import android.os.Looper;

import com.dalralia.onlinemeetingsvideomeeting.CallSession;
import com.dalralia.onlinemeetingsvideomeeting.ConnectionListener;
import com.dalralia.onlinemeetingsvideomeeting.TextNode;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.messaging.FirebaseMessaging;

import org.json.JSONObject;

import java.util.concurrent.CountDownLatch;

/**
 * Runnable chosen by kind; first and second hold the kind's two arguments.
 * 14: last step of a renderer release, run at the front of the render queue: opens the latch
 *     (second) that the releasing thread waits on.
 * 15: quits the render thread's looper (second) after the release.
 * 17: fetches the messaging registration token (first is the FirebaseMessaging) and completes the
 *     task source (second) with it, or with the failure.
 * 26: hands a signalling notification (second, a TextNode with the method and its data) to the
 *     meeting session of the connection listener (first), on the session's handler thread.
 */
public final class OooOooo implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public OooOooo(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void run() {
        switch (kind) {
            case 14:
                ((CountDownLatch) second).countDown();
                return;
            case 15:
                ((Looper) second).quit();
                return;
            case 17: {
                TaskCompletionSource source = (TaskCompletionSource) second;
                try {
                    source.setResult(((FirebaseMessaging) first).blockingGetToken());
                } catch (Exception e) {
                    source.setException(e);
                }
                return;
            }
            case 26: {
                TextNode notification = (TextNode) second;
                JSONObject data = notification.data != null ? (JSONObject) notification.data : new JSONObject();
                ((CallSession) ((ConnectionListener) first).value).onNotification(notification.text, data);
                return;
            }
            default:
                return;
        }
    }
}
