package com.dalralia.onlinemeetingsvideomeeting;

import android.util.Log;

/**
 * The answer side of one signalling request: a success reaches {@code observer} (see
 * MeetingSocketListener), an error response or a timeout rejects it here.
 */
public final class RequestCallback {
    public final CallbackObserver observer;

    public RequestCallback(CallbackObserver observer) {
        this.observer = observer;
    }

    /** The server answered ok:false. */
    public void onFailure(long errorCode, String errorReason) {
        reject(errorCode, errorReason);
    }

    /** No answer came in time (408) or the request could not be sent. */
    public void onError(long errorCode, String errorReason) {
        reject(errorCode, errorReason);
    }

    private void reject(long errorCode, String errorReason) {
        Log.w("Peer", "request rejected " + errorCode + ", " + errorReason);
        observer.onError(new MeetingException());
    }
}
