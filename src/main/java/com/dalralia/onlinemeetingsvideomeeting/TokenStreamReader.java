/*
 * Joins two parsers into one token stream. Every call goes to the current parser, which starts as
 * first and becomes second once first's nextToken returns null. It never goes back to first, and
 * close closes both.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import com.fasterxml.jackson.core.JsonToken;

/**
 * Reads the tokens of one parser, then goes on with those of a second one, as a single stream.
 */
public final class TokenStreamReader extends JsonParser {
    private final JsonParser first;
    private final JsonParser second;
    private JsonParser current;

    private TokenStreamReader(JsonParser first, JsonParser second) {
        this.first = first;
        this.second = second;
        this.current = first;
    }

    /** The tokens of first followed by the (remaining) tokens of second. */
    public static JsonParser create(JsonParser first, JsonParser second) {
        return new TokenStreamReader(first, second);
    }

    @Override
    public JsonToken nextToken() {
        JsonToken token = current.nextToken();
        // Checking current == first makes the switch happen once. When second also runs out, its
        // null is passed on as the end of the joined stream. If first yields A then null and
        // second yields B, the calls give A, B, null.
        if (token == null && current == first) {
            current = second;
            token = second.nextToken();
        }
        return token;
    }

    @Override
    public JsonToken currentToken() {
        // This and the getters below answer for whichever parser is current at the time.
        return current.currentToken();
    }

    @Override
    public void clearCurrentToken() {
        current.clearCurrentToken();
    }

    @Override
    public String getText() {
        return current.getText();
    }

    @Override
    public int getIntValue() {
        return current.getIntValue();
    }

    @Override
    public double getDoubleValue() {
        return current.getDoubleValue();
    }

    @Override
    public Object getEmbeddedObject() {
        return current.getEmbeddedObject();
    }

    @Override
    public SourceLocation currentLocation() {
        return current.currentLocation();
    }

    /** Closes both parsers. */
    @Override
    public void close() {
        // The finally block closes second even when closing first throws.
        try {
            first.close();
        } finally {
            second.close();
        }
    }
}
