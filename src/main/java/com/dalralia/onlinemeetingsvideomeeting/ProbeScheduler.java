package com.dalralia.onlinemeetingsvideomeeting;

import java.util.Timer;

/**
 * A repeating stats probe of the meeting; stop() ends it when the connection fails.
 */
public final class ProbeScheduler {
    public Timer timer;

    public void stop() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }
}
