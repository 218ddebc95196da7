package com.dalralia.onlinemeetingsvideomeeting;

/**
 * Parser of one message type, handed out by the message's dynamic method 7.
 */
public interface ProtoParser {
}
