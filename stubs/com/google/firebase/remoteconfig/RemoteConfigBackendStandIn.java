// Stand-in for the Firebase Remote Config backend (the console's parameters and the fetch that
// returns them), which can't be reached here: each fetch reads the values from a settings file.
package com.google.firebase.remoteconfig;

import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

/**
 * Serves the values of remote_config.properties beside this file (key=value; only keys that need a
 * value here, the app keeps its own defaults for the rest), read again on every fetch, so a change
 * shows at the next app start. The system property {@link #SETTINGS_PROPERTY} names another
 * settings file. {@link #MORE_APP_URL_PROPERTY}, when set, is served as more_app_url: the more-apps
 * stand-in's loopback address is only known once it runs.
 */
public final class RemoteConfigBackendStandIn {
    public static final String SETTINGS_PROPERTY = "remoteconfig.settings";
    public static final String MORE_APP_URL_PROPERTY = "remoteconfig.more_app_url";
    /** The settings file in stubs/, from the project root (the working directory of runs and tests). */
    public static final String DEFAULT_SETTINGS = "stubs/com/google/firebase/remoteconfig/remote_config.properties";

    private RemoteConfigBackendStandIn() {
    }

    /** What a fetch returns now, by key; fails as a fetch does when the settings can't be read. */
    public static Map<String, String> fetch() throws IOException {
        Properties settings = new Properties();
        try (Reader in = Files.newBufferedReader(Paths.get(System.getProperty(SETTINGS_PROPERTY, DEFAULT_SETTINGS)),
                StandardCharsets.UTF_8)) {
            settings.load(in);
        }
        Map<String, String> values = new HashMap<>();
        for (String key : settings.stringPropertyNames()) {
            values.put(key, settings.getProperty(key).trim());
        }
        String moreAppUrl = System.getProperty(MORE_APP_URL_PROPERTY);
        if (moreAppUrl != null) {
            values.put("more_app_url", moreAppUrl);
        }
        return values;
    }
}
