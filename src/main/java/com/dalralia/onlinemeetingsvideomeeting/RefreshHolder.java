package com.dalralia.onlinemeetingsvideomeeting;

/**
 * Holds the object that re-runs a refresh when asked.
 */
public final class RefreshHolder {
    /** Something that can refresh its content. */
    public interface Refresher {
        void refresh();
    }

    public final Refresher refresher;

    public RefreshHolder(Refresher refresher) {
        this.refresher = refresher;
    }
}
