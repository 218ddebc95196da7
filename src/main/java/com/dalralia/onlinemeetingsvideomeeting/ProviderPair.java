/*
 * Accessor pair exposing a FirstProvider and a Jackson JsonToken.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import com.fasterxml.jackson.core.JsonToken;

/**
 * 提供器对
 */
public interface ProviderPair {
    FirstProvider getFirstProvider();

    JsonToken getSecondProvider();
}
