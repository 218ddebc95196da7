package com.dalralia.onlinemeetingsvideomeeting;

/** What a ResultProvider gives. */
public interface ProviderResult {
}
