package com.dalralia.onlinemeetingsvideomeeting;

import java.util.HashSet;

/**
 * The WebView features the app checks. overrides holds feature keys switched on by hand (a key
 * plus ":dev" counts on eng and userdebug builds only). A feature is enabled when the installed
 * WebView reports it; with no WebView provider present, none does.
 */
public final class FeatureFlags {
    public static final HashSet<String> overrides = new HashSet<>();
    public static final Feature INSTANCE = new Feature("WEB_MESSAGE_ARRAY_BUFFER", "WEB_MESSAGE_ARRAY_BUFFER");
    public static final FeatureFlagGroup DEFAULT_GROUP = new FeatureFlagGroup("default", INSTANCE);

    private FeatureFlags() {
    }

    /** A feature the WebView provider must support. */
    public static final class Feature extends FeatureFlag {

        public Feature(String name, String key) {
            super(name, key);
        }

        @Override
        public boolean isEnabled() {
            return false;
        }

        public boolean isSupported() {
            return isEnabled() || isAllowed();
        }
    }
}
