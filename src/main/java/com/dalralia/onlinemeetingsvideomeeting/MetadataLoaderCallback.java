package com.dalralia.onlinemeetingsvideomeeting;

/**
 * Told when loading the emoji font metadata failed.
 */
public interface MetadataLoaderCallback {
    void onFailed(Throwable throwable);
}
