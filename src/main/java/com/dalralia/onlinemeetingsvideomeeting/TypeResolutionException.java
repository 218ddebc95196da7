package com.dalralia.onlinemeetingsvideomeeting;

/**
 * A type id that cannot be turned into a type.
 */
public class TypeResolutionException extends MappingException {
    private static final long serialVersionUID = 1L;

    public TypeResolutionException(JsonParser parser, String message) {
        super(parser, message, null);
    }
}
