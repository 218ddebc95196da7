package com.dalralia.onlinemeetingsvideomeeting;

/**
 * Kind of number a value holds (like Jackson's JsonParser.NumberType).
 */
public enum FirstProvider {
    INT,
    LONG,
    BIG_INTEGER,
    FLOAT,
    DOUBLE,
    BIG_DECIMAL
}
