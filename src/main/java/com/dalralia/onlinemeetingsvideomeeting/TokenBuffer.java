/*
 * Records tokens, each with a value held at the same index in a second list, then replays them
 * through a parser that reads those same lists rather than a copy. The writers append
 * START_OBJECT, field names and strings. asParser wraps them in a cursor, so tokens written after
 * the parser is made are still reached. The cursor takes its locations from the source parser.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import com.fasterxml.jackson.core.JsonToken;

import java.util.ArrayList;
import java.util.List;

/**
 * Records written tokens so they can be read back through a parser (e.g. to put a type id back
 * in front of an object's contents).
 */
public final class TokenBuffer {
    /**
     * Kept the same length as values: values at index i belongs to the token at i, null for
     * START_OBJECT.
     */
    private final List<JsonToken> tokens = new ArrayList<>();
    private final List<Object> values = new ArrayList<>();

    private void append(JsonToken token, Object value) {
        tokens.add(token);
        values.add(value);
    }

    public void writeStartObject() {
        append(JsonToken.START_OBJECT, null);
    }

    public void writeFieldName(String name) {
        append(JsonToken.FIELD_NAME, name);
    }

    public void writeString(String text) {
        append(JsonToken.VALUE_STRING, text);
    }

    /** A parser over the recorded tokens; its locations are those of source. */
    public JsonParser asParser(JsonParser source) {
        return new BufferParser(source);
    }

    private final class BufferParser extends JsonParser {
        private final JsonParser source;
        /**
         * -1 is before the first token; tokens.size() is past the end.
         */
        private int index = -1;
        /**
         * Hides the current token without moving the index; the next nextToken resets it.
         */
        private boolean cleared;

        BufferParser(JsonParser source) {
            this.source = source;
        }

        @Override
        public JsonToken nextToken() {
            cleared = false;
            // The index stops at size, so calls after the end keep returning null. With two
            // tokens, the calls give token 0, token 1, null, null.
            if (index < tokens.size()) {
                index++;
            }
            return currentToken();
        }

        @Override
        public JsonToken currentToken() {
            // Null before the first nextToken, past the end, or after clearCurrentToken.
            return (cleared || index < 0 || index >= tokens.size()) ? null : tokens.get(index);
        }

        @Override
        public void clearCurrentToken() {
            cleared = true;
        }

        @Override
        public String getText() {
            JsonToken token = currentToken();
            if (token == null) {
                return null;
            }
            Object value = values.get(index);
            // Names and strings give their stored text; START_OBJECT has no value, so its token's
            // own text "{" is used.
            return value != null ? value.toString() : token.asString();
        }

        @Override
        public int getIntValue() {
            return ((Number) numberValue()).intValue();
        }

        @Override
        public double getDoubleValue() {
            return ((Number) numberValue()).doubleValue();
        }

        private Object numberValue() {
            // The writers shown store only strings and null, so this throws for every token
            // recorded here.
            Object value = currentToken() == null ? null : values.get(index);
            if (!(value instanceof Number)) {
                throw new SerializationException(this, "Current token (" + currentToken() + ") not numeric", null);
            }
            return value;
        }

        @Override
        public Object getEmbeddedObject() {
            return currentToken() == JsonToken.VALUE_EMBEDDED_OBJECT ? values.get(index) : null;
        }

        @Override
        public SourceLocation currentLocation() {
            // Without a source parser the location is UNKNOWN_LOCATION.
            return source == null ? SourceLocation.UNKNOWN_LOCATION : source.currentLocation();
        }

        @Override
        public void close() {
            // Moving to the end makes nextToken return null from now on; the lists stay filled, so
            // another parser can replay them.
            index = tokens.size();
        }
    }
}
