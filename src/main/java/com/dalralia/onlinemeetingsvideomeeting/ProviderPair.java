package com.dalralia.onlinemeetingsvideomeeting;

/**
 * 提供器对
 */
public interface ProviderPair {
    FirstProvider getFirstProvider();

    /**
     * Returns a JsonToken, unlike the first getter, which returns a FirstProvider.
     */
    JsonToken getSecondProvider();
}
