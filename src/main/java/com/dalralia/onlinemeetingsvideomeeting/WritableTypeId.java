package com.dalralia.onlinemeetingsvideomeeting;

import com.fasterxml.jackson.core.JsonToken;

/**
 * Type id of one value being written: the value, the token its content starts with, how the id is
 * included (kind 1 wrapper array, 2 wrapper object, 3 property, 4 existing property, 5 external
 * property) and the property name used by the property kinds.
 */
public class WritableTypeId {
    public final JsonToken token;
    public final Object value;
    public int inclusionKind;
    public String propertyName;

    public WritableTypeId(JsonToken token, Object value) {
        this.token = token;
        this.value = value;
    }
}
