package com.dalralia.onlinemeetingsvideomeeting;

/**
 * Source of encoded message bytes that a schema merges from.
 */
public interface CodedInput {
}
