package com.dalralia.onlinemeetingsvideomeeting;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Delivers the data-collection-default event to the handlers subscribed to it.
 */
public final class EventDispatcher {
    private final CopyOnWriteArrayList<AutoInitHandler> handlers = new CopyOnWriteArrayList<>();

    public void subscribe(AutoInitHandler handler) {
        handlers.addIfAbsent(handler);
    }

    public void unsubscribe(AutoInitHandler handler) {
        handlers.remove(handler);
    }

    /**
     * Tells every subscribed handler the new data-collection default.
     */
    public void publish(boolean dataCollectionDefault) {
        for (AutoInitHandler handler : handlers) {
            handler.onDataCollectionDefaultChanged(dataCollectionDefault);
        }
    }
}
