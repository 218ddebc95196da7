/*
 * Maps a type name to a MessageBuilder through its single method.
 */
package com.dalralia.onlinemeetingsvideomeeting;

public interface ReaderLookup {
    MessageBuilder findReader(String typeName);
}
