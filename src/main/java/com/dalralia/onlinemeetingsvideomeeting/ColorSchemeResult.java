package com.dalralia.onlinemeetingsvideomeeting;

/**
 * The settings a color scheme was built from.
 */
public final class ColorSchemeResult {
    public final SettingsStore settings;

    public ColorSchemeResult(SettingsStore settings) {
        this.settings = settings;
    }
}
