package com.dalralia.onlinemeetingsvideomeeting;

/**
 * Receives the id of the room that POST /v2/rooms created.
 */
public interface RoomHandler {
    void onRoomCreated(String roomId);
}
