package com.dalralia.onlinemeetingsvideomeeting;

/**
 * A value refers by id to an object that has not been read yet.
 */
public class UnresolvedForwardReference extends Owner {
    private static final long serialVersionUID = 1L;

    public final transient JsonParser parser;
    public final transient Object unresolvedId;

    public UnresolvedForwardReference(JsonParser parser, String message, Object unresolvedId) {
        super(message);
        this.parser = parser;
        this.unresolvedId = unresolvedId;
    }
}
