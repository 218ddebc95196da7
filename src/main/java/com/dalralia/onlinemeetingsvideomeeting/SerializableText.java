package com.dalralia.onlinemeetingsvideomeeting;

/**
 * Marker for text values whose encoded forms can be written as they are (see SerializedString).
 */
public interface SerializableText {
}
