package com.dalralia.onlinemeetingsvideomeeting;

/**
 * Holds the class lookups asked, in order, for a message type's schema info.
 */
public final class MessageSchemaHolder {
    public ClassLookup[] schemas;
}
