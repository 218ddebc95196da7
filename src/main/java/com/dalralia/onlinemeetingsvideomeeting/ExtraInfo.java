package com.dalralia.onlinemeetingsvideomeeting;

/**
 * Merge information of a property: the member that reads the current value and whether the
 * setting came from defaults rather than the property's own annotation.
 */
public final class ExtraInfo {
    public final Object getter;
    public final boolean fromDefaults;

    public ExtraInfo(Object getter, boolean fromDefaults) {
        this.getter = getter;
        this.fromDefaults = fromDefaults;
    }
}
