package com.dalralia.onlinemeetingsvideomeeting;

/**
 * The callback a cached file entry keeps for when its file is ready.
 */
public interface EntryCallback extends FileCallback {
}
