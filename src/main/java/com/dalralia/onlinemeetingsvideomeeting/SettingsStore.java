package com.dalralia.onlinemeetingsvideomeeting;

import java.util.ArrayList;
import java.util.List;

/**
 * The settings entries a colour scheme result was built from, kept as given.
 */
public final class SettingsStore {
    public final List entries;

    public SettingsStore(ArrayList entries) {
        this.entries = entries;
    }
}
