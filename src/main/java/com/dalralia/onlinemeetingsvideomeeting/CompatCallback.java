package com.dalralia.onlinemeetingsvideomeeting;

/**
 * The activity side of the compat delegate: told when a compat action mode ends.
 */
public interface CompatCallback {
    void onSupportActionModeFinished(CompatActionMode mode);
}
