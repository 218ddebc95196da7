package com.dalralia.onlinemeetingsvideomeeting;

import org.json.JSONObject;

/**
 * Answer of GET /v2/rooms/validate/{id}: a known room continues the join with its id, an error
 * answer shows the request-error toast.
 */
public final class RoomValidationListener implements JsonRequestListener {
    public final MeetingSdkManager manager;
    public final MeetingListener next;
    public final String meetingId;

    public RoomValidationListener(MeetingSdkManager manager, MeetingListener next, String meetingId) {
        this.manager = manager;
        this.next = next;
        this.meetingId = meetingId;
    }

    @Override
    public void onResponse(JSONObject response) {
        next.startMeeting(meetingId);
    }

    @Override
    public void onError(ResponseException error) {
        MeetingSdkManager.handleRequestError(manager, error);
    }
}
