package com.dalralia.onlinemeetingsvideomeeting;

import io.github.garvitia.mediasoup.Consumer;

/**
 * Closes the meeting's local consumers of its own mic, camera and share, when it holds any.
 */
public final class MediaCloser {
    public final CallSession meeting;

    public MediaCloser(CallSession meeting) {
        this.meeting = meeting;
    }

    public void closeAudio() {
        pause(meeting.micConsumer);
    }

    public void closeVideo() {
        pause(meeting.camConsumer);
    }

    public void closeScreen() {
        pause(meeting.screenConsumer);
    }

    private static void pause(Object consumer) {
        if (consumer instanceof Consumer) {
            ((Consumer) consumer).pause();
        }
    }
}
