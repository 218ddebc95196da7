package com.dalralia.onlinemeetingsvideomeeting;

/** What a TypeRegistry holds for one class. */
public interface TypeEntry {
}
