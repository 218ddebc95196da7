/*
 * Holds two shared constants, DefaultState.DEFAULT and MainDispatcherSource.DEFAULT, fixed once
 * when the class initializes.
 */
package com.dalralia.onlinemeetingsvideomeeting;

public abstract class SharedDefaults {
    public static final DefaultState DEFAULT_STATE;
    public static final MainDispatcherSource DEFAULT_MODE = MainDispatcherSource.DEFAULT;

    static {
        int ignored = Constants.DEFAULT_VALUE;
        DEFAULT_STATE = DefaultState.DEFAULT;
    }

}
