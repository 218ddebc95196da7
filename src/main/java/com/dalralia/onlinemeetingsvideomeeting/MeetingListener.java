package com.dalralia.onlinemeetingsvideomeeting;

/**
 * Next step of a meeting flow. A token callback that is a MeetingListener hands the token on to
 * startMeeting, so the join flow continues with the signed token.
 */
public interface MeetingListener extends TokenCallback {
    void startMeeting(Object value);

    @Override
    default void onTokenReceived(String token) {
        startMeeting(token);
    }

    /**
     * Told when a local producer closes; listeners that do not track producers ignore it.
     */
    default void onProducerClosed(String producerId) {
    }
}
