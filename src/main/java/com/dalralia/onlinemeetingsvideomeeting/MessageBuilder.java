/*
 * Single-method interface whose build() call produces a ProviderLookup.
 */
package com.dalralia.onlinemeetingsvideomeeting;

public interface MessageBuilder {
    ProviderLookup build();
}
