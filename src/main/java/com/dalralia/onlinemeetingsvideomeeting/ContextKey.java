package com.dalralia.onlinemeetingsvideomeeting;

/**
 * A key of a context scope's entries; keys are compared by identity.
 */
public final class ContextKey {
    public final String name;

    public ContextKey(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
