package com.dalralia.onlinemeetingsvideomeeting;

import java.util.HashMap;

/**
 * View models kept under their keys for as long as their owner lives.
 */
public final class ViewModelStore {
    private final HashMap<String, ViewModel> models = new HashMap<>();

    public ViewModel get(String key) {
        return models.get(key);
    }

    public void put(String key, ViewModel model) {
        models.put(key, model);
    }
}
