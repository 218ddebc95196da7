package com.dalralia.onlinemeetingsvideomeeting;

/**
 * Marks a holder that files results in a cache (see ConnectCallback's cache files).
 */
public interface ResultListener {
}
