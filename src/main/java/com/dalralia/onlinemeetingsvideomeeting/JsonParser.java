package com.dalralia.onlinemeetingsvideomeeting;

import com.fasterxml.jackson.core.JsonToken;

/**
 * Reads JSON as a stream of tokens. Concrete parsers supply the tokens and their values.
 */
public abstract class JsonParser extends ErrorSource {
    /** Moves to the next token and returns it; null at the end of input. */
    public abstract JsonToken nextToken();

    /** The token the parser points at, or null. */
    public abstract JsonToken currentToken();

    /** Text of the current token. */
    public abstract String getText();

    public abstract int getIntValue();

    /** The object of a VALUE_EMBEDDED_OBJECT token. */
    public abstract Object getEmbeddedObject();

    public abstract double getDoubleValue();

    /** Where the current token starts. */
    public abstract SourceLocation currentLocation();

    @Override
    public boolean hasToken(JsonToken token) {
        return currentToken() == token;
    }

    /**
     * Forgets the current token, so a reader that goes on from this parser does not see it
     * again; parsers that keep a current token override this.
     */
    public void clearCurrentToken() {
    }

    /** Closes the input; closing reports no checked failure. */
    @Override
    public abstract void close();

    /** Whether the format carries type ids of its own (plain JSON does not). */
    public boolean hasNativeTypeId() {
        return false;
    }

    /** The format's own type id for the current value, or null. */
    public Object getNativeTypeId() {
        return null;
    }

    public boolean isExpectedStartArrayToken() {
        return currentToken() == JsonToken.START_ARRAY;
    }
}
