package com.dalralia.onlinemeetingsvideomeeting;

/**
 * The state SharedDefaults starts from; DEFAULT is its only value.
 */
public final class DefaultState {
    public static final DefaultState DEFAULT = new DefaultState();

    private DefaultState() {
    }
}
