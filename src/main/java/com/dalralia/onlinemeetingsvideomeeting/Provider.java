package com.dalralia.onlinemeetingsvideomeeting;

/**
 * A provider found by name in a provider lookup.
 */
public class Provider {
    public final String name;

    public Provider(String name) {
        this.name = name;
    }
}
