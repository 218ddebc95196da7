/*
 * Named flags that add themselves to the shared REGISTRY when constructed. A flag is allowed when
 * its key is in FeatureFlags.overrides, or, on eng and userdebug builds, when its key with ":dev"
 * appended is.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import android.os.Build;

import java.util.HashSet;

public abstract class FeatureFlag implements FeatureSwitch {
    public static final HashSet REGISTRY = new HashSet();
    public final String name;
    public final String key;

    public FeatureFlag(String name, String key) {
        this.name = name;
        this.key = key;
        REGISTRY.add(this);
    }

    public abstract boolean isEnabled();

    public boolean isAllowed() {
        HashSet hashSet = FeatureFlags.overrides;
        String str = this.key;
        // For example, key "x" is allowed by an override "x", or by "x:dev" only on eng or
        // userdebug builds.
        return hashSet.contains(str) || (("eng".equals(Build.TYPE) || "userdebug".equals(Build.TYPE)) && hashSet.contains(str.concat(":dev")));
    }
}
