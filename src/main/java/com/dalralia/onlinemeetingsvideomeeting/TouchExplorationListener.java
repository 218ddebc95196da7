package com.dalralia.onlinemeetingsvideomeeting;

/**
 * Listener for changes in the touch exploration state.
 */
public interface TouchExplorationListener {
    /**
     * Callback for <em>touch exploration</em> state changes.
     *
     * @param enabled True if the touch exploration is enabled.
     */
    public void onTouchExplorationStateChanged(boolean enabled);
}
