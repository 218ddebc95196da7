package com.dalralia.onlinemeetingsvideomeeting;

/**
 * What a ClassLookup knows about a message class.
 */
public interface ClassEntry {
}
