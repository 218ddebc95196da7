package com.dalralia.onlinemeetingsvideomeeting;

/**
 * A telemetry span: attributes and events are added, flush ends it; its context (the span ids)
 * parents child spans.
 */
public interface Callback2 {
    void addAttribute(String key, String value);

    void addEvent(int status, String message);

    void flush();

    Object getContext();
}
