/*
 * Resolves a Provider from a string key through its single method.
 */
package com.dalralia.onlinemeetingsvideomeeting;

public interface ProviderLookup {
    Provider findProvider(String str);
}
