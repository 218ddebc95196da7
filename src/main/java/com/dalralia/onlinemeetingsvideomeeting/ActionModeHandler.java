package com.dalralia.onlinemeetingsvideomeeting;

/**
 * Continues the create-meeting flow with the value the previous step produced (the signed token,
 * then the new room's id).
 */
public interface ActionModeHandler {
    void createRoom(Object value);
}
