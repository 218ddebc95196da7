package com.dalralia.onlinemeetingsvideomeeting;

import com.fasterxml.jackson.databind.JavaType;

/**
 * Visitor told which JSON format a serializer writes (used for schema generation).
 */
public interface FocusSource {
    void expectIntegerFormat(JavaType type, FirstProvider numberType);

    void expectNumberFormat(JavaType type, FirstProvider numberType);

    /** An array whose items have the given format. */
    void expectArrayFormat(JavaType type, com.fasterxml.jackson.databind.jsonFormatVisitors.JsonFormatTypes itemType);
}
