package com.dalralia.onlinemeetingsvideomeeting;

/**
 * Told when an animated value it draws from has changed.
 */
public interface DrawableCallback {
    void onValueChanged();
}
