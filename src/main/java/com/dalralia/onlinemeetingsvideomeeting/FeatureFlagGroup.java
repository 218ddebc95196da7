/*
 * Names a group of features and keeps them as a read-only list view over the varargs array;
 * passing no features gives an empty list.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * A named group of WebView features.
 */
public final class FeatureFlagGroup {
    public final String name;
    public final List<FeatureFlag> features;

    public FeatureFlagGroup(String name, FeatureFlag... features) {
        this.name = name;
        this.features = Collections.unmodifiableList(Arrays.asList(features));
    }
}
