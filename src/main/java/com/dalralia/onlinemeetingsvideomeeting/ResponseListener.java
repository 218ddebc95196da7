package com.dalralia.onlinemeetingsvideomeeting;

import android.util.Log;

import org.json.JSONObject;

/**
 * Answer of a meeting REST call, chosen by kind. Kind 13 is POST /v2/rooms: the new room's
 * "roomId" goes to the RoomHandler (target) that opens the share screen. source is the object
 * that asked for the call.
 */
public final class ResponseListener implements ApiRequest.Callback {
    public final Object source;
    public final Object target;
    public final int kind;

    public ResponseListener(Object source, Object target, int kind, boolean unused) {
        this.source = source;
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onResponse(JSONObject response) {
        if (kind == 13) {
            String roomId = response.optString("roomId", "");
            if (!roomId.isEmpty()) {
                ((RoomHandler) target).onRoomCreated(roomId);
            } else {
                Log.w("ResponseListener", "room response without roomId: " + response);
            }
        }
    }

    /** A failed call (any HTTP error or none) shows the request-error toast. */
    @Override
    public void onError(int statusCode, String message) {
        MeetingSdkManager.handleRequestError(null,
                new ResponseException(new Exception("request failed (" + statusCode + "): " + message)));
    }
}
