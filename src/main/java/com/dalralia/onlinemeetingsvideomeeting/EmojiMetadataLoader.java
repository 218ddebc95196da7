package com.dalralia.onlinemeetingsvideomeeting;

/**
 * Loads the emoji font metadata in the background and reports a failure to the callback.
 */
public interface EmojiMetadataLoader {
    void load(MetadataLoaderCallback callback);
}
