package com.dalralia.onlinemeetingsvideomeeting;

/**
 * The extensions known while parsing; passed along with the input.
 */
public interface ExtensionRegistry {
}
