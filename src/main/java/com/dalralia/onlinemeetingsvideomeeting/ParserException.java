/*
 * Exception tied to a JsonParser. The first constructor keeps the parser and takes the error
 * location from its current position; the second takes message, location and cause directly and
 * keeps no parser.
 */
package com.dalralia.onlinemeetingsvideomeeting;

public abstract class ParserException extends ParseException2 {
    static final long serialVersionUID = 1;
    /**
     * Marked transient, so the parser is left out when the exception is serialized.
     */
    public transient JsonParser parser;

    public ParserException(JsonParser jsonParser, String str) {
        // A null parser gives a null location instead of failing.
        super(str, jsonParser == null ? null : jsonParser.currentLocation(), (Throwable) null);
        this.parser = jsonParser;
    }

    @Override // com.dalralia.onlinemeetingsvideomeeting.ParseException2
    public Object describeParser() {
        return getParser();
    }

    public JsonParser getParser() {
        return this.parser;
    }

    public ParserException(String str, SourceLocation sourceLocation, Throwable th) {
        super(str, sourceLocation, th);
    }
}
