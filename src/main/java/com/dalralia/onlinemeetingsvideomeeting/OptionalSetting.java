package com.dalralia.onlinemeetingsvideomeeting;

/**
 * How a null read from input is handled for a property (like Jackson's Nulls).
 */
public enum OptionalSetting {
    SET,
    SKIP,
    FAIL,
    AS_EMPTY,
    DEFAULT
}
