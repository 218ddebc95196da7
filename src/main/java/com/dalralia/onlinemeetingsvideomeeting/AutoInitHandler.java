package com.dalralia.onlinemeetingsvideomeeting;

/**
 * Subscribed while messaging auto-init has no stored setting: follows the app's data-collection
 * default until an explicit setting is stored.
 */
public final class AutoInitHandler {
    public final AutoInitController controller;

    public AutoInitHandler(AutoInitController controller) {
        this.controller = controller;
    }

    public void onDataCollectionDefaultChanged(boolean enabled) {
        synchronized (controller) {
            controller.autoInitEnabled = enabled;
        }
    }
}
