package com.dalralia.onlinemeetingsvideomeeting;

/**
 * Supplies the value to use where the input has a JSON null.
 */
public interface NullProvider {
    Object getNullValue(DeserializationContext2 context);
}
