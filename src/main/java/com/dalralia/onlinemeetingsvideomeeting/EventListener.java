package com.dalralia.onlinemeetingsvideomeeting;

/**
 * Called with each ListenerEvent as it is delivered.
 */
public interface EventListener {
    void onEvent(ListenerEvent event);
}
