package com.dalralia.onlinemeetingsvideomeeting;

import org.json.JSONObject;

/**
 * Answer of GET /v2/sessions: the start of the first session becomes the seconds already elapsed,
 * which go to the callback (a MeetingListener); errors show the request-error toast.
 */
public final class ApisHolder3 implements JsonRequestListener {
    public final MeetingSdkManager manager;
    public final TokenCallback callback;
    public final int kind;

    public ApisHolder3(MeetingSdkManager manager, TokenCallback callback, int kind, boolean unused) {
        this.manager = manager;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void onResponse(JSONObject response) {
        // ChannelInitializer's default onResponse branch does the parse and calls startMeeting.
        new ChannelInitializer(manager, callback, kind, false).onResponse(response);
    }

    @Override
    public void onError(ResponseException error) {
        MeetingSdkManager.handleRequestError(manager, error);
    }
}
