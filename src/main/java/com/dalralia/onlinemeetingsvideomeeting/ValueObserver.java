package com.dalralia.onlinemeetingsvideomeeting;

/**
 * Told each new value of an observed holder.
 */
public interface ValueObserver {
    void onChanged(Object value);
}
