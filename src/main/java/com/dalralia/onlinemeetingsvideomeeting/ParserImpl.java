package com.dalralia.onlinemeetingsvideomeeting;

/**
 * The parser a message type creates once and keeps in its PARSER field.
 */
public final class ParserImpl implements ProtoParser {
}
