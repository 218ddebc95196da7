package com.dalralia.onlinemeetingsvideomeeting;

/**
 * Loads content from an HTTP response once it has arrived.
 */
public interface ContentLoader {
    void handleResponse();
}
