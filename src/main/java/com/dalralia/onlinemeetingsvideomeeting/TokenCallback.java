package com.dalralia.onlinemeetingsvideomeeting;

/**
 * Receives the meeting JWT that MeetingSdkManager.requestMeetingToken signed.
 */
public interface TokenCallback {
    void onTokenReceived(String token);
}
