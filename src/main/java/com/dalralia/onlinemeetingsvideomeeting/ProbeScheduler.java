package com.dalralia.onlinemeetingsvideomeeting;

import java.util.ArrayList;
import java.util.Timer;

import org.json.JSONObject;

/**
 * A repeating stats probe of the meeting; stop() ends it when the connection fails.
 */
public final class ProbeScheduler {
    public Timer timer;
    /** The snapshot target of the timer's task (ScreenshotTask kind 0). */
    public final MonitoringScheduler monitor;
    private final ArrayList<StateChangeListener> listeners = new ArrayList<>();

    /** A probe of the source: info (name, meetingId, peerId) also holds it under "monitoringObject". */
    public ProbeScheduler(StatsProvider source, JSONObject info) {
        JsonHelper.put(info, "monitoringObject", source);
        monitor = new MonitoringScheduler(new MonitoringCollector(info, snapshot -> {
            for (StateChangeListener listener : listeners) {
                listener.onStatsChanged2(snapshot);
            }
        }));
    }

    /** Takes a snapshot every second until stopped; each goes to the listeners. */
    public void start() {
        timer = new Timer();
        timer.schedule(new ScreenshotTask(monitor, 0), 0L, 1000L);
    }

    public void addStateChangedListener(StateChangeListener listener) {
        listeners.add(listener);
    }

    public void stop() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }
}
